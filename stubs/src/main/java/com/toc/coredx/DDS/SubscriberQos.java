// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): a QoS holder
// with no policy that the project sets.
package com.toc.coredx.DDS;

public class SubscriberQos {
}
