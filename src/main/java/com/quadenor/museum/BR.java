package com.quadenor.museum;

/**
 * Data-binding variable ids, as the data-binding compiler would generate them.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int viewmodel = 2;
}
