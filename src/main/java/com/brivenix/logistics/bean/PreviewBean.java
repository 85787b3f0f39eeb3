/*
 * Carries one preview record whose fields mirror the keys of the JSON sample in the class comment,
 * with date-times and image locations kept as unparsed Strings.
 */
package com.brivenix.logistics.bean;

/**
 * The class does not implement Serializable, so instances cannot go through Java serialization.
 */
public class PreviewBean {
	//[{"CAR_APPLY_ID":"","RECORD_DATE":"2019-07-16","START_DATE":"2019-07-16 16:44:00","END_DATE":"2019-07-16 16:45:00"
	// ,"startImageUrl":"","endImageUrl":"","startImageUrlLs":"","endImageUrlLs":""}]
	public String getCAR_APPLY_ID() {
		return CAR_APPLY_ID;
	}

	public void setCAR_APPLY_ID(String CAR_APPLY_ID) {
		this.CAR_APPLY_ID = CAR_APPLY_ID;
	}

	public String getRECORD_DATE() {
		return RECORD_DATE;
	}

	public void setRECORD_DATE(String RECORD_DATE) {
		this.RECORD_DATE = RECORD_DATE;
	}

	public String getSTART_DATE() {
		return START_DATE;
	}

	public void setSTART_DATE(String START_DATE) {
		this.START_DATE = START_DATE;
	}

	public String getEND_DATE() {
		return END_DATE;
	}

	public void setEND_DATE(String END_DATE) {
		this.END_DATE = END_DATE;
	}


	/**
	 * Field names repeat the sample keys exactly, upper-case ones included, and the accessors keep
	 * those names, as in getCAR_APPLY_ID; renaming a field or accessor breaks that one-to-one
	 * match.
	 */
	private String CAR_APPLY_ID;
	private String RECORD_DATE;
	private String START_DATE;
	private String END_DATE;
	private String startImageUrl;
	private String endImageUrl;
	private String startImageUrlLs;
	private String endImageUrlLs;

	public String getStartImageUrl() {
		return startImageUrl;
	}

	public void setStartImageUrl(String startImageUrl) {
		this.startImageUrl = startImageUrl;
	}

	public String getEndImageUrl() {
		return endImageUrl;
	}

	public void setEndImageUrl(String endImageUrl) {
		this.endImageUrl = endImageUrl;
	}

	public String getStartImageUrlLs() {
		return startImageUrlLs;
	}

	public void setStartImageUrlLs(String startImageUrlLs) {
		this.startImageUrlLs = startImageUrlLs;
	}

	public String getEndImageUrlLs() {
		return endImageUrlLs;
	}

	public void setEndImageUrlLs(String endImageUrlLs) {
		this.endImageUrlLs = endImageUrlLs;
	}

}
