/*
 * Keeps app-wide settings in a single instance that getInstance creates on first use: the
 * location, the working year, a language code, the screen density, a purchase flag and a
 * ThithiData list. Views read these while drawing. DateCellView takes its numerals from the
 * language code and its font sizes from the density, so both must be set before those views are
 * created or redrawn.
 */
package com.jalvarex.hindupanchang;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class GlobalData {

	
	private float longitude ;
	private float latitude;
	private String timeZoneString;
	private String cityName;
	private int globalYear;
	/**
	 * This field is static, so it lives apart from the instance and stays null until setData is
	 * called.
	 */
	private static PanchangData data;
	private static GlobalData me;
	private int language;
	private boolean isPackagePurchased;
	private int densityDpi;
	private ArrayList<ThithiData> thithiCollection;
	
	
	public ArrayList<ThithiData> getThithiCollection() {
		return thithiCollection;
	}

	public void setThithiCollection(ArrayList<ThithiData> thithiCollection) {
		this.thithiCollection = thithiCollection;
	}

	private GlobalData()
	{
		// The location defaults to Mumbai and the Asia/Kolkata zone until a caller replaces it.
		setLongitude(72.88f);
		setLatitude(19.08f);
		setTimeZoneString("Asia/Kolkata");
		setCityName("Mumbai, Maharashtra");
		Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // The current time is formatted as a four-digit year and parsed back, so the default year
        // is the device clock's calendar year.
        globalYear = Integer.parseInt(sdf.format(cal.getTime()));
        
        isPackagePurchased = true;
	}
	
	public static GlobalData getInstance()
	{
		if(me==null)
		me = new GlobalData();
		return me;
	}
	
	public float getLongitude() {
		return longitude;
	}
	public void setLongitude(float longitude) {
		this.longitude = longitude;
	}
	public float getLatitude() {
		return latitude;
	}
	public void setLatitude(float latitude) {
		this.latitude = latitude;
	}
	public String getTimeZoneString() {
		return timeZoneString;
	}
	public void setTimeZoneString(String timeZoneString) {
		this.timeZoneString = timeZoneString;
	}
	public String getCityName() {
		return cityName;
	}
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public static PanchangData getData() {
		return data;
	}

	public static void setData(PanchangData data) {
		GlobalData.data = data;
	}

	/**
	 * @return the language
	 */
	public int getLanguage() {
		// The default is 0, which leaves text unchanged. DateCellView maps 1 and 3 to Devanagari
		// numerals and 2 to Gujarati ones.
		return language;
	}

	/**
	 * @param language the language to set
	 */
	public void setLanguage(int language) {
		this.language = language;
	}

	/**
	 * @return the globalYear
	 */
	public int getGlobalYear() {
		return globalYear;
	}

	/**
	 * @param globalYear the globalYear to set
	 */
	public void setGlobalYear(int globalYear) {
		this.globalYear = globalYear;
	}

	/**
	 * @return the isPackagePurchased
	 */
	public boolean isPackagePurchased() {
		return isPackagePurchased;
	}

	/**
	 * @param isPackagePurchased the isPackagePurchased to set
	 */
	public void setIsPackagePurchased(boolean isPackagePurchased) {
		this.isPackagePurchased = isPackagePurchased;
	}

	/**
	 * @return the densityDpi
	 */
	public int getDensityDpi() {
		// This stays 0 until it is set, and DateCellView then falls back to its default font
		// sizes.
		return densityDpi;
	}

	/**
	 * @param densityDpi the densityDpi to set
	 */
	public void setDensityDpi(int densityDpi) {
		this.densityDpi = densityDpi;
	}
}
