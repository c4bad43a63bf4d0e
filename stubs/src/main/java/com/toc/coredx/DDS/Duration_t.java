// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): a QoS duration.
package com.toc.coredx.DDS;

public class Duration_t {
  public int sec;
  public int nanosec;
}
