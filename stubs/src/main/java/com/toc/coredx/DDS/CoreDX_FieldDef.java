// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): field
// description (named only by the generated type supports).
package com.toc.coredx.DDS;

public class CoreDX_FieldDef {
}
