/*
 * Buffers topic objects in three independent queues: unpublished topics, unnotified topics, and
 * unnotified topics with an expression. Each queue is keyed by the fully qualified class name of
 * the object. Add methods append to the list for that name and create the list on first use. Get
 * methods remove and return the whole list, so each buffered object is handed out once, and they
 * return null when nothing is queued. Every public method is synchronized on the instance, so add,
 * contains and get calls from different threads see a consistent map.
 */
package br.dorvavo.lsd.mbhealthnet.communication.security.pubsub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecureNodeTopicManager {

	private Map<String, List<Object>> unpublishedTopics = new HashMap<String, List<Object>>();
	private Map<String, List<Object>> unotifiedTopics = new HashMap<String, List<Object>>();
	private Map<String, List<Object>> unotifiedTopicsWithExpression = new HashMap<String, List<Object>>();
	
	public synchronized void addUnpublishedTopic(Object ddsTopic){
		// Adding two instances of a class a.B gives key "a.B" a list of two. A null topic fails on
		// getClass.
		operationUnpublisheTopicList(ddsTopic, ddsTopic.getClass().getName(), 1);
	}
	
	public synchronized void addUnotifiedTopic(Object ddsTopic){
		
		String topicName = ddsTopic.getClass().getName();
		
		if(unotifiedTopics.containsKey(topicName)){
			
			List<Object> list = unotifiedTopics.get(topicName);
			list.add(ddsTopic);
			
		}else{
			
			List<Object> list = new ArrayList<Object>();
			list.add(ddsTopic);
			unotifiedTopics.put(topicName, list);
			
		}
		
	}
	
	public synchronized void addUnotifiedTopicWithExpression(Object ddsTopic){
		
		String topicName = ddsTopic.getClass().getName();
		
		if(unotifiedTopicsWithExpression.containsKey(topicName)){
			
			List<Object> list = unotifiedTopicsWithExpression.get(topicName);
			list.add(ddsTopic);
			
		}else{
			
			List<Object> list = new ArrayList<Object>();
			list.add(ddsTopic);
			unotifiedTopicsWithExpression.put(topicName, list);
			
		}
		
	}
	
	/**
	 * Operation 1 appends and returns null. Operation 2 removes and returns the list. Any other
	 * code does nothing and returns null.
	 */
	private synchronized List<Object> operationUnpublisheTopicList(Object ddsTopic, String topicName, int operation){
		
		switch (operation) {
		case 1:
				
				if(unpublishedTopics.containsKey(topicName)){
					
					List<Object> list = unpublishedTopics.get(topicName);
					list.add(ddsTopic);
					
				}else{
					
					List<Object> list = new ArrayList<Object>();
					list.add(ddsTopic);
					unpublishedTopics.put(topicName, list);
					
				}
				
				break;

		case 2:
		
				return unpublishedTopics.remove(topicName);
			
		}
		
		return null;
	}
	
	public synchronized List<Object> getUnpublishedTopicList(String topicName){
		// Case 2 ignores ddsTopic, so the "NONE" argument is never stored.
		return operationUnpublisheTopicList("NONE", topicName, 2);
	}
	
	public synchronized List<Object> getUnotifiedTopic(String topicName){
		return unotifiedTopics.remove(topicName);
	}
	
	public synchronized List<Object> getUnotifiedTopicWithExpression(String topicName){
		return unotifiedTopicsWithExpression.remove(topicName);
	}
	
	
	public synchronized boolean containsUnpublishedTopicList(String topicName){
		return unpublishedTopics.containsKey(topicName);
	}
	
	public synchronized boolean containsUnotifiedTopic(String topicName){
		return unotifiedTopics.containsKey(topicName);
	}
	
	public synchronized boolean containsUnotifiedTopicWithExpression(String topicName){
		return unotifiedTopicsWithExpression.containsKey(topicName);
	}
	

}
