/*
 * Fixed integer ids for the variables and properties that data binding layouts refer to. Bindings
 * and observable models pass these ids, not the names, when a value changes. Each id is distinct,
 * and they run from 0 to 33 with no gaps.
 */
package com.evvivex.littlejasmine;

public class BR {
  /**
   * Id 0 stands for every property at once, so a change notified with it refreshes all bound
   * expressions.
   */
  public static final int _all = 0;

  public static final int updateDate = 1;

  public static final int callDate = 2;

  public static final int companyName = 3;

  public static final int typeName = 4;

  public static final int listener = 5;

  public static final int title = 6;

  public static final int content = 7;

  public static final int longClickListener = 8;

  public static final int backupType = 9;

  public static final int photoUrl = 10;

  public static final int number = 11;

  public static final int eventBus = 12;

  public static final int callLogType = 13;

  public static final int logo = 14;

  public static final int company = 15;

  public static final int clickListener = 16;

  public static final int firstLetter = 17;

  public static final int searchContent = 18;

  public static final int departName = 19;

  public static final int area = 20;

  public static final int contactEdit = 21;

  public static final int item = 22;

  public static final int locationName = 23;

  public static final int companyLogo = 24;

  public static final int contactName = 25;

  public static final int count = 26;

  public static final int clear = 27;

  public static final int tagName = 28;

  public static final int View = 29;

  public static final int phone = 30;

  public static final int name = 31;

  public static final int viewModel = 32;

  public static final int backupTime = 33;
}
