/*
 * A checked exception whose four constructors pass the message and cause straight to Exception.
 */
package com.brivenix.logistics.exception;

/**
 * 自定异常类
 * 
 */
public class CustomException extends Exception {
	/**
	 * Fixed serialization version for this Serializable subclass.
	 */
	private static final long serialVersionUID = 1L;

	public CustomException() {
		super();
	}

	public CustomException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public CustomException(String detailMessage) {
		super(detailMessage);
	}

	public CustomException(Throwable throwable) {
		super(throwable);
	}

}
