// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): a peer locator.
package com.toc.coredx.DDS;

public class Locator {
  public int kind;
  public String addr;
}
