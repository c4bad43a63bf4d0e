// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): the sample
// information sequence that take fills.
package com.toc.coredx.DDS;

public class SampleInfoSeq {
  public SampleInfo[] value = null;
}
