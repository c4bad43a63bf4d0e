/*
 * Checked exception that SymmetricEncrypter throws for key-generation, encryption and decryption
 * failures, keeping the original cause.
 */
package br.dorvavo.lsd.mbhealthnet.communication.security.cryptography;

public class EncrypterException extends Exception{
	
	private static final long serialVersionUID = -1295447857016462572L;

	public EncrypterException(String mensagem){
		super(mensagem);	
	}
	
	public EncrypterException(String mensagem, Exception e) {
		super(mensagem, e);
	}
}
