/*
 * Gives each data-binding property name a fixed int id from 0 to 31. DataBinderMapperImpl keeps a
 * table that turns these same ids back into the name strings, so the two lists must change
 * together.
 */
package com.fenredor.poortorichfree;

public class BR {
  /**
   * Id 0 is the entry named "_all", and the property ids start at 1. Every value here is unique,
   * which the id-to-name table depends on.
   */
  public static final int _all = 0;

  public static final int CUO = 1;

  public static final int Downloaded = 2;

  public static final int EXO = 3;

  public static final int LUO = 4;

  public static final int Misc = 5;

  public static final int Money = 6;

  public static final int OGU = 7;

  public static final int ResourceObs = 8;

  public static final int Tab5Observable = 9;

  public static final int achievementPointsAvailable = 10;

  public static final int achievementPointsAvailable2 = 11;

  public static final int achievementPointsTotal = 12;

  public static final int autoText = 13;

  public static final int autoUpgradeObservable = 14;

  public static final int bought = 15;

  public static final int buttonText = 16;

  public static final int buyable = 17;

  public static final int color = 18;

  public static final int cost_GU = 19;

  public static final int description = 20;

  public static final int effect = 21;

  public static final int increase = 22;

  public static final int levelName = 23;

  public static final int levelNumber = 24;

  public static final int name = 25;

  public static final int namePrice = 26;

  public static final int owned = 27;

  public static final int requirementsText = 28;

  public static final int tapText = 29;

  public static final int title = 30;

  public static final int updateText = 31;
}
