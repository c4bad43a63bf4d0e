/*
 * Adapts the service's ContextConsumer so each new piece of context information is passed to a
 * ContextUpdateListener supplied at construction.
 */
package br.dorvavo.lsd.mbhealthnet.android.mobha.context.handler.cms;

import android.content.Context;

import br.rio.puc.inf.lac.mobilis.cms.ContextConsumer;
import br.rio.puc.inf.lac.mobilis.cms.ContextInformationObject;
import br.rio.puc.inf.lac.mobilis.cms.ContextUpdateListener;

public class MOBHAContextConsumerCMS extends ContextConsumer {

    private ContextUpdateListener listener;

    public MOBHAContextConsumerCMS(Context context, ContextUpdateListener listener) {
        super(context);
        this.listener = listener;
    }


    protected void newContextInformation(ContextInformationObject informationObject) {
        // A null listener given to the constructor makes this throw NullPointerException.
        this.listener.contextInformationUpdated(informationObject);
    }

}
