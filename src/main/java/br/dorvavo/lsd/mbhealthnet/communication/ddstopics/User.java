/*
 * Holds one user's record as plain public fields for a DDS topic, and implementing Serializable
 * also allows Java serialization. Callers fill it through the full constructor or by assigning
 * fields. An instance is reused by calling clear and overwritten from another sample with copy.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

/**
 * Dados de um usuario transferidos pelo topico do DDS.
 */
public class User implements Serializable {
	public java.lang.String toUserName;
	public java.lang.String userName;
	public java.lang.String password;
	public java.lang.String name;
	public java.lang.String email;
	public java.lang.String rg;
	public java.lang.String cpf;
	public java.lang.String birthDate;
	public java.lang.String createDate;
	public boolean secure;
	public java.lang.String userType;
	public java.lang.String especialidadeName;
	public java.lang.String careType;
	public java.lang.String disease;
	public java.lang.String projectId;
	public java.lang.String sexo;
	public java.lang.String treatmentStartDate;

	/**
	 * Leaves every String field null and secure false, ready for a reader to fill in.
	 */
	public User() {
	}

	/**
	 * Takes its seventeen arguments in the same order as the fields are declared, so a swapped
	 * pair of Strings compiles but lands in the wrong field.
	 */
	public User(java.lang.String newToUserName, java.lang.String newUserName, java.lang.String newPassword,
			java.lang.String newName, java.lang.String newEmail, java.lang.String newRg, java.lang.String newCpf,
			java.lang.String newBirthDate, java.lang.String newCreateDate, boolean newSecure,
			java.lang.String newUserType, java.lang.String newEspecialidadeName, java.lang.String newCareType,
			java.lang.String newDisease, java.lang.String newProjectId, java.lang.String newSexo,
			java.lang.String newTreatmentStartDate) {
		this.toUserName = newToUserName;
		this.userName = newUserName;
		this.password = newPassword;
		this.name = newName;
		this.email = newEmail;
		this.rg = newRg;
		this.cpf = newCpf;
		this.birthDate = newBirthDate;
		this.createDate = newCreateDate;
		this.secure = newSecure;
		this.userType = newUserType;
		this.especialidadeName = newEspecialidadeName;
		this.careType = newCareType;
		this.disease = newDisease;
		this.projectId = newProjectId;
		this.sexo = newSexo;
		this.treatmentStartDate = newTreatmentStartDate;
	}

	/**
	 * Sets each String field to null but does not touch secure, so a cleared instance keeps the
	 * boolean it held before.
	 */
	public void clear() {
		this.toUserName = null;
		this.userName = null;
		this.password = null;
		this.name = null;
		this.email = null;
		this.rg = null;
		this.cpf = null;
		this.birthDate = null;
		this.createDate = null;
		this.userType = null;
		this.especialidadeName = null;
		this.careType = null;
		this.disease = null;
		this.projectId = null;
		this.sexo = null;
		this.treatmentStartDate = null;
	}

	/**
	 * Assigns every field, secure included, from the given user. The Strings are shared by
	 * reference, and passing a null from throws NullPointerException on the first read.
	 */
	public void copy(User from) {
		this.toUserName = from.toUserName;
		this.userName = from.userName;
		this.password = from.password;
		this.name = from.name;
		this.email = from.email;
		this.rg = from.rg;
		this.cpf = from.cpf;
		this.birthDate = from.birthDate;
		this.createDate = from.createDate;
		this.secure = from.secure;
		this.userType = from.userType;
		this.especialidadeName = from.especialidadeName;
		this.careType = from.careType;
		this.disease = from.disease;
		this.projectId = from.projectId;
		this.sexo = from.sexo;
		this.treatmentStartDate = from.treatmentStartDate;
	}
}
