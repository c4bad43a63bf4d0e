// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): per-sample
// information.
package com.toc.coredx.DDS;

public class SampleInfo {
  public boolean valid_data;
}
