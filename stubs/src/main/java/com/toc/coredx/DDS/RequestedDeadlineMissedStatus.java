// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): a reader status
// (the stand-in never reports it).
package com.toc.coredx.DDS;

public class RequestedDeadlineMissedStatus {
}
