/*
 * Carries four string fields: a user name, a service name, a topic id and a message. The
 * four-argument constructor sets all of them, clear resets each to null, and copy overwrites every
 * field from another instance, so copying from a cleared instance also nulls every field.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class GenericInformation implements Serializable {

    public String userName;
    public String serviceName;
    public String topicId;
    public String message;


    public GenericInformation(){

    }
    public GenericInformation(String userName, String serviceName, String topicId, String message) {
        this.userName = userName;
        this.serviceName = serviceName;
        this.topicId = topicId;
        this.message = message;
    }

    // *** Member Methods ***

    public void clear() {

        this.userName = null;
        this.serviceName = null;
        this.topicId = null;
        this.message = null;
    }

    public void copy(final GenericInformation from) {

        this.userName = from.userName;
        this.serviceName = from.serviceName;
        this.topicId = from.topicId;
        this.message = from.message;
    }

}
