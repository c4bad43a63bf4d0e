// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): a listener type
// (the project always passes null).
package com.toc.coredx.DDS;

public interface DomainParticipantListener {
}
