/*
 * Holds a filter text built by the Append classes in the marked form field op %:value:, and turns
 * it on demand into a DDS filter expression with indexed %n placeholders. Alongside that it yields
 * the matching parameter values, the parameter names and a hash per value. Each public getter
 * reruns the parse over the current text, so the results always reflect the latest setExpression.
 */
package br.dorvavo.lsd.mbhealthnet.communication.filter;

import br.dorvavo.lsd.mbhealthnet.communication.util.Shar1Helper;

import java.io.Serializable;
import java.security.NoSuchAlgorithmException;
import java.util.Vector;

public class AppendExpression implements Serializable {
	
	private String expression = "";
	private Vector<String> ddsFilterParameters;
	private Vector<String> expressionParameters;
	private Vector<String> parameterValueHash; 
	private String ddsExpression = "";
	
	public AppendExpression() {
		this.ddsFilterParameters = new Vector<String>();
	}
	
	public String toString(){
		return "";
	}
	
	public String getExpression() {
		return expression;
	}
	public void setExpression(String expression) {
		this.expression = expression;
	}
	
	private synchronized void searchParameters(){
		
		ddsFilterParameters = new Vector<String>();
		expressionParameters = new Vector<String>();
		parameterValueHash = new Vector<String>();
		ddsExpression = "";
		int indexParameter = 0;
		String[] splittedExpression = expression.split(":");
		// Example: "age=%:30: and name=%:bob:" splits into ["age=%","30"," and name=%","bob"].
		// Pieces holding % get their index appended, and the following piece becomes the
		// parameter, giving "age=%0  and name=%1 " with parameters [30, bob]; the i++ below skips
		// the consumed value.
		for(int i = 0; i < splittedExpression.length ; ++i){
			String strAux = splittedExpression[i];
			if (strAux.contains("%")){
				String filterParamenter = splittedExpression[i+1];
				ddsExpression += strAux + String.valueOf(indexParameter) + " ";
				ddsFilterParameters.add(filterParamenter);
				String hashedValue;
				try {
					hashedValue = Shar1Helper.digestAsString(Shar1Helper.digest(filterParamenter.getBytes()));
					parameterValueHash.add(hashedValue);
				} catch (NoSuchAlgorithmException e) {
					e.printStackTrace();
				}
				expressionParameters.add(getParameterName(strAux));
				indexParameter++;
				i++;
			}
		}
		
	}
	
	/**
	 * Returns the first space-separated token containing %, with its last two characters cut off,
	 * so " and name=%" gives "name"; returns null if no token has %.
	 */
	private String getParameterName(String exparession){
		String[] splitedStr = exparession.split(" ");
		for(int i = 0; i < splitedStr.length ; ++i){
			String str = splitedStr[i];
			if (str.contains("%")){
				return str.substring(0, str.length() - 2);
			}
		}
		
		return null;
	}
	
	public String getDDSFilterExpression(){
		searchParameters();
		return ddsExpression;
	}
	
	public Vector<String> getDDSFilterParameters(){
		searchParameters();
		return ddsFilterParameters;
	}
	
	public Vector<String> getExpressionParameters(){
		searchParameters();
		return expressionParameters;
	}
	
	public Vector<String> getParameterValueHashes(){
		searchParameters();
		return parameterValueHash;
	}

}
