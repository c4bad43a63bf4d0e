package br.dorvavo.lsd.mbhealthnet.mobile;

import br.dorvavo.lsd.mbhealthnet.communication.exception.DomainParticipantNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.mobile.mrudp.ClientPubSubManager;

/**
 * Cliente mobile. Deve ser utilizado pela aplicacao cliente mobile para publicar
 * ou se inscrever em topicos, bem como ouvir os eventos ocorridos.
 */
public class MobileClient {

    /**
     * Built unconnected. A gateway connection exists only after inicialize is called on it.
     */
    protected ClientPubSubManager man;

    public MobileClient() throws DomainParticipantNotCreatedException {
        this.man = new ClientPubSubManager();
    }

}
