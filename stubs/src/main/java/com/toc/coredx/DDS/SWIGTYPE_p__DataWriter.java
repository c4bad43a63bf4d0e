// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): an empty native
// handle.
package com.toc.coredx.DDS;

/** Native handle of a writer; the stand-in keeps no native state. */
public class SWIGTYPE_p__DataWriter {
}
