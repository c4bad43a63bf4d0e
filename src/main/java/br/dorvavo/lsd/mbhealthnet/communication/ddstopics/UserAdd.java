/*
 * Carries a request to register a user as public fields, with administratorName naming who asks
 * for it. Unlike User, it has no toUserName, createDate or treatmentStartDate. It is filled by the
 * constructor or by field assignment, reset with clear and duplicated with copy.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

/**
 * Requisicao de cadastro de um usuario.
 */
public class UserAdd implements Serializable {
	public java.lang.String administratorName;
	public java.lang.String userName;
	public java.lang.String password;
	public java.lang.String name;
	public java.lang.String email;
	public java.lang.String rg;
	public java.lang.String cpf;
	public java.lang.String birthDate;
	public boolean secure;
	public java.lang.String userType;
	public java.lang.String especialidadeName;
	public java.lang.String careType;
	public java.lang.String disease;
	public java.lang.String projectId;
	public java.lang.String sexo;

	/**
	 * Starts with all Strings null and secure false.
	 */
	public UserAdd() {
	}

	/**
	 * The fifteen arguments map to the fields in declaration order, with the boolean secure ninth,
	 * between birthDate and userType.
	 */
	public UserAdd(java.lang.String newAdministratorName, java.lang.String newUserName, java.lang.String newPassword,
			java.lang.String newName, java.lang.String newEmail, java.lang.String newRg, java.lang.String newCpf,
			java.lang.String newBirthDate, boolean newSecure, java.lang.String newUserType,
			java.lang.String newEspecialidadeName, java.lang.String newCareType, java.lang.String newDisease,
			java.lang.String newProjectId, java.lang.String newSexo) {
		this.administratorName = newAdministratorName;
		this.userName = newUserName;
		this.password = newPassword;
		this.name = newName;
		this.email = newEmail;
		this.rg = newRg;
		this.cpf = newCpf;
		this.birthDate = newBirthDate;
		this.secure = newSecure;
		this.userType = newUserType;
		this.especialidadeName = newEspecialidadeName;
		this.careType = newCareType;
		this.disease = newDisease;
		this.projectId = newProjectId;
		this.sexo = newSexo;
	}

	/**
	 * Nulls the fourteen String fields and leaves secure as it was.
	 */
	public void clear() {
		this.administratorName = null;
		this.userName = null;
		this.password = null;
		this.name = null;
		this.email = null;
		this.rg = null;
		this.cpf = null;
		this.birthDate = null;
		this.userType = null;
		this.especialidadeName = null;
		this.careType = null;
		this.disease = null;
		this.projectId = null;
		this.sexo = null;
	}

	/**
	 * Overwrites all fifteen fields from the given request by reference assignment, and passing
	 * null throws NullPointerException.
	 */
	public void copy(UserAdd from) {
		this.administratorName = from.administratorName;
		this.userName = from.userName;
		this.password = from.password;
		this.name = from.name;
		this.email = from.email;
		this.rg = from.rg;
		this.cpf = from.cpf;
		this.birthDate = from.birthDate;
		this.secure = from.secure;
		this.userType = from.userType;
		this.especialidadeName = from.especialidadeName;
		this.careType = from.careType;
		this.disease = from.disease;
		this.projectId = from.projectId;
		this.sexo = from.sexo;
	}
}
