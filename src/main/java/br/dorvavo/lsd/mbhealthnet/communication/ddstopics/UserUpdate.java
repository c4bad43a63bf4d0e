/*
 * Holds one user-update sample as public fields, all strings except the boolean secure. A
 * full-argument constructor fills it, clear resets it, and copy takes another sample's values.
 * Because it implements Serializable, every field takes part in default Java serialization.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class UserUpdate implements Serializable
{
	public String toUserName;
	public String userName;
	public String password;
	public String name;
	public String email;
	public String rg;
	public String cpf;
	public String birthDate;
	public String createDate;
	public boolean secure;
	public String userType;
	public String especialidadeName;
	public String careType;
	public String disease;
	public String projectId;
	public String sexo;
	
	public UserUpdate(){}
	
	/**
	 * Arguments map in declaration order, from __f1 to toUserName through __f16 to sexo, with the
	 * boolean __f10 going to secure.
	 */
	public UserUpdate(String __f1, String __f2, String __f3, String __f4, String __f5, 
					  String __f6, String __f7, String __f8, String __f9, boolean __f10, String __f11,
					  String __f12, String __f13, String __f14, String __f15, String __f16)
	{
		toUserName 			= __f1;
		userName 			= __f2;
		password 			= __f3;
		name 				= __f4; 
		email 				= __f5;
		rg 					= __f6;
		cpf 				= __f7;
		birthDate 			= __f8;
		createDate 			= __f9;
		secure 				= __f10;
		userType 			= __f11;
		especialidadeName 	= __f12;
		careType 			= __f13;
		disease 			= __f14;
		projectId 			= __f15;
		sexo				= __f16;
	}

	/**
	 * Sets every String field to null; secure is a primitive and keeps its current value.
	 */
	public void clear()
	{
		toUserName			= null;
		userName 			= null;
		password 			= null;
		name 				= null; 
		email 				= null;
		rg 					= null;
		cpf 				= null;
		birthDate 			= null;
		createDate 			= null;
		userType 			= null;
		especialidadeName 	= null;
		careType 			= null;
		disease 			= null;
		projectId 			= null;
		sexo				= null;
	}

	/**
	 * Copies field by field, sharing the String references rather than duplicating them. A null
	 * from throws NullPointerException.
	 */
	public void copy(UserUpdate from)
	{
		this.toUserName 			= from.toUserName;
		this.userName 				= from.userName;
		this.password 				= from.password;
		this.name 					= from.name;
		this.email 					= from.email;
		this.rg 					= from.rg;
		this.cpf 					= from.cpf;
		this.birthDate 				= from.birthDate;
		this.createDate				= from.createDate;
		this.secure 				= from.secure;
		this.userType 				= from.userType;
		this.especialidadeName 		= from.especialidadeName;
		this.careType 				= from.careType;
		this.disease 				= from.disease;
		this.projectId 				= from.projectId;
		this.sexo					= from.sexo;
	}


}
