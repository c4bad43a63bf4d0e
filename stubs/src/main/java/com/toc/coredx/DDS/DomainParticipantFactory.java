// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): the participant
// factory. The vendor library only makes participants under a valid licence; the stand-in accepts
// no licence text at all, so create_participant returns null. Only a test's own call to
// enableParticipantsForTests lets it make participants (disableParticipantsForTests undoes that).
package com.toc.coredx.DDS;

public class DomainParticipantFactory {

  private static final DomainParticipantFactory instance = new DomainParticipantFactory();

  private static volatile boolean participantsEnabledForTests = false;

  private final DomainParticipantQos default_participant_qos = new DomainParticipantQos();

  private DomainParticipantFactory() { }

  public static DomainParticipantFactory get_instance() {
    return instance;
  }

  /** For tests only: from now on create_participant makes participants, whatever licence was set. */
  public static void enableParticipantsForTests() {
    participantsEnabledForTests = true;
  }

  /** For tests only: back to the ordinary state, in which no participant is made. */
  public static void disableParticipantsForTests() {
    participantsEnabledForTests = false;
  }

  /** The text is not kept: no licence text is accepted. */
  public void set_license(String license) {
  }

  /** Null (no valid licence) unless a test called enableParticipantsForTests. */
  public DomainParticipant create_participant(long domainId, DomainParticipantQos qos,
      DomainParticipantListener listener, long mask) {
    if (!participantsEnabledForTests) {
      return null;
    }
    return new DomainParticipant(Domain.get(domainId));
  }

  public ReturnCode_t get_default_participant_qos(DomainParticipantQos qos) {
    QosCopy.copy(qos, default_participant_qos);
    return ReturnCode_t.RETCODE_OK;
  }

  /** The stand-in has no network transport for such a variable to tune. */
  public void setenv(String name, String value) {
  }
}
