// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): source time
// stamp (named only by the generated writers).
package com.toc.coredx.DDS;

public class Time_t {
}
