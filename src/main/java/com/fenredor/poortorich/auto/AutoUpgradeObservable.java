/*
 * Auto-upgrade model whose init passes the increase, name, icon, percentage flag and price
 * unchanged to the base model.
 */
package com.fenredor.poortorich.auto;

import com.fenredor.poortorich.abstractions.BaseUpgradeModelObservable;

import java.math.BigInteger;

public class AutoUpgradeObservable extends BaseUpgradeModelObservable {

	@Override
	public void init(BigInteger increaseValue, String name, int icon, boolean isPercentage, BigInteger originalPrice) {
		super.init(increaseValue, name, icon, isPercentage, originalPrice);
	} 
}
