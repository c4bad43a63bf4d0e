// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): status masks.
package com.toc.coredx.DDS;

public class coredx {
  /** Bit of the data-available status (the only status the stand-in reports). */
  static final long DATA_AVAILABLE_STATUS = 0x0400L;

  public static long getDDS_ALL_STATUS() {
    return 0xffffL;
  }
}
