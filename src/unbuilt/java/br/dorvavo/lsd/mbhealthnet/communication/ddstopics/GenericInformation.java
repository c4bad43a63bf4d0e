/*
 * Plain serializable message with three public string fields: user, service and message text.
 * clear nulls all three, and copy assigns the three references from another instance, so both then
 * share the same String objects; as String is immutable, neither can change the other's text.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

/**
*
* Definition of a generic information message
*/
public class GenericInformation implements Serializable {
    
        // user name
        public String userName;

        // service name information
        public String serviceName;

        // message contents
        public String message;

        // default constructor
        public GenericInformation() {
        }

        // constructor with values
        public GenericInformation(String userNameValue,
                String serviceNameValue,
                String messageValue) {
            this.userName = userNameValue;
            this.serviceName = serviceNameValue;
            this.message = messageValue;
        }

        public void clear() {
            this.userName = null;
            this.serviceName = null;
            this.message = null;
        }

        /**
         * from must be non-null, since a null argument throws NullPointerException on the first
         * field read.
         */
        public void copy(GenericInformation from) {
            this.userName = from.userName;
            this.serviceName = from.serviceName;
            this.message = from.message;
        }
}
