// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): a locator kind.
package com.toc.coredx.DDS;

public enum LocatorKind {
  UDPV4_LOCATOR_KIND_QOS(1);

  private final int code;

  LocatorKind(int code) {
    this.code = code;
  }

  public static int toInt(LocatorKind kind) {
    return kind.code;
  }
}
