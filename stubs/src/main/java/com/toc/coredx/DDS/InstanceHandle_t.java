// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): instance handle
// (named only by the generated writers).
package com.toc.coredx.DDS;

public class InstanceHandle_t {
}
