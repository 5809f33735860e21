/*
 * Lombok value with nullable Integer identifier and level; @Data adds accessors, equals and
 * hashCode.
 */
package com.fenredor.poortorichfree.backEnd.upgrades.auto;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class AutoUpgrade {

    private Integer identifier;

    private Integer level;
}
