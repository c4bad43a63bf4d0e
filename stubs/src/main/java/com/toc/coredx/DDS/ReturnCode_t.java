// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): result codes.
package com.toc.coredx.DDS;

public enum ReturnCode_t {
  RETCODE_OK,
  /** take found no sample. */
  RETCODE_NO_DATA,
  RETCODE_BAD_PARAMETER,
  /** Instance management, which the stand-in does not keep. */
  RETCODE_UNSUPPORTED
}
