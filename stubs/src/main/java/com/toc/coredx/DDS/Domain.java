// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): one in-process
// DDS domain, the readers of all participants that joined the same domain id.
package com.toc.coredx.DDS;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

final class Domain {

  private static final Map<Long, Domain> domains = new HashMap<Long, Domain>();

  /** A copy-on-write list: a listener may create readers while a write walks it. */
  final List<DataReader> readers = new CopyOnWriteArrayList<DataReader>();

  private Domain() { }

  static synchronized Domain get(long domainId) {
    return domains.computeIfAbsent(domainId, id -> new Domain());
  }
}
