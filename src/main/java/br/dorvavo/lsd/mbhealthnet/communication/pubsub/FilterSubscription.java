/*
 * Subscription that holds a topic's class name and an optional filter expression, and decides for
 * each received sample whether its listener gets it. checkExpression reads a public secure field
 * by reflection. When that field is true, each named field's text after ': :' must equal the
 * stored hash at the same position. Otherwise each field's string value must equal the
 * expression's filter value. Any mismatch, missing field or reflection error rejects the sample.
 */
package br.dorvavo.lsd.mbhealthnet.communication.pubsub;

import br.dorvavo.lsd.mbhealthnet.communication.filter.AppendExpression;

import java.lang.reflect.Field;
import java.util.Vector;

public class FilterSubscription extends Subscription{
	
	/**
	 * Fully qualified class name of the sample object, the same form PubSubListenerManager uses as
	 * its key.
	 */
	private String topicName;
	
	private AppendExpression expression;
	
	public FilterSubscription(PubSubTopicListener listener, Object ddsTopic){
		
		super(listener);
		this.topicName = ddsTopic.getClass().getName();
				
	}
	
	public FilterSubscription(PubSubTopicListener listener, Object ddsTopic, AppendExpression expression){
	
		super(listener);
		this.topicName = ddsTopic.getClass().getName();
		this.expression = expression;		
		
	}

	public String getTopicName() {
		return topicName;
	}

	public AppendExpression getExpression() {
		return expression;
	}
	
	/**
	 * Classes with no public secure field fall back to the plain comparison; an inaccessible field
	 * or a wrong argument rejects the sample.
	 */
	public synchronized boolean checkExpression(Object ddsTopic){
		
		Class cls = ddsTopic.getClass();		
		try {
			Field secField = cls.getField("secure");
			Object result = secField.get(ddsTopic);
			Boolean secure = (Boolean)result;
			if(secure){
				return checkSecureHash(ddsTopic);
			}else{
				return checkCleanExpression(ddsTopic);
			}
			
		} catch (NoSuchFieldException nfe) {
			//CASO NÃO TENHA FIELD SECURE
			return checkCleanExpression(ddsTopic);
		} catch (IllegalArgumentException | IllegalAccessException e) {
			return false;
		}		
	}
	
	/**
	 * Pairs the i-th parameter name with the i-th filter value. For example, names [room] and
	 * values [12] pass only a sample whose public room field prints as 12. Lists of different
	 * lengths reject every sample, and two empty lists accept every sample.
	 */
	private boolean checkCleanExpression(Object ddsTopic) {
		
		Vector<String> parameters = expression.getExpressionParameters();
		Vector<String> parametersValues = expression.getDDSFilterParameters();	
		
		if(parametersValues.size() != parameters.size()){
			return false;
		}
		
		Class cls = ddsTopic.getClass();
		for(int i=0; i<parametersValues.size(); i++){
			
			String param = parameters.get(i);
			String value = parametersValues.get(i);
			try{
				Field field = cls.getField(param);		
				Object result = field.get(ddsTopic);
				
				if(!value.equals(result.toString())){
					return false;
				}
				
				
			} catch (Exception e) {				
				return false;			
			}
		}		
		return true;
	}

	/**
	 * Uses the same pairing as checkCleanExpression, but each field's text is reduced by getHash
	 * before it is compared with the stored hash at that position.
	 */
	private boolean checkSecureHash(Object ddsTopic) {
		
		Vector<String> parameters = expression.getExpressionParameters();		
		Vector<String> parametersHashes = expression.getParameterValueHashes();
		
		if(parametersHashes.size() != parameters.size()){
			return false;
		}
		
		Class cls = ddsTopic.getClass();
		for(int i=0; i<parametersHashes.size(); i++){
			
			String param = parameters.get(i);
			String hash = parametersHashes.get(i);
			try{
				Field field = cls.getField(param);		
				Object result = field.get(ddsTopic);
				
				if(!hash.equals(getHash(result.toString()))){
					return false;
				}
				
				
			} catch (Exception e) {				
				return false;			
			}
		}		
		return true;
	}

	/**
	 * Splits on the literal ': :', so "abc: :xyz" yields xyz. Text that does not split into
	 * exactly two parts yields null, which never equals a stored hash, so the sample is rejected.
	 */
	private String getHash(String topicValue){
		
		String[] array = topicValue.split(": :");
		
		if(array.length != 2){
			return null;			
		}
		
		return array[1];		
		
	}
	
	
	

}
