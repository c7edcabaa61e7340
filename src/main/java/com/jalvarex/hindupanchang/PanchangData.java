/*
 * Holds the computed panchang values for one date string and turns selected times into labelled
 * display text. The constructor records only the date string, so every other field stays null, or
 * 0 for the two year numbers, until some caller fills it through its setter. Each
 * AsFormattedString method reads the current language code from the GlobalData singleton at call
 * time and picks a label for codes 0 to 3. It then appends the text that
 * IndianLaguageDateFormatter returns for one stored Date, using getLocalizedDate for period times
 * and getLocalizedDateForSunMoon for sun and moon times. A static helper prints a subset of the
 * values to standard output.
 */
package com.jalvarex.hindupanchang;

import android.content.Context;

import java.util.Date;

/**
 * The class does no calculation of its own and keeps no link between paired fields, so nothing
 * checks that a start precedes its end or that both halves of a pair were filled. Setters store
 * the caller's Date reference as is, and Date is mutable in Java, so changing a passed Date later
 * also changes what this object returns.
 */
public class PanchangData {
    /**
     * Assigned once by the constructor and never changed afterwards, since the class has no setter
     * for it; it is the value that ties all the other fields to a day.
     */
    private String computedDate;
    /**
     * Kept as text next to ThithiName; the two are stored independently and nothing checks that
     * they describe the same tithi.
     */
    private String Thithi;
    private String ThithiName;
    private String NakshatraName;
    /**
     * Start and end of the current tithi; these feed getThithiStartDateAsFormattedString and
     * getThithiEndDateAsFormattedString and are printed by dumpPanchangDataForTesting.
     */
    private Date ThithiStartDate;
    private Date ThithiEndDate;
    private Date NakshatraStartDate;
    private Date NakshatraEndDate;
    /**
     * Field and plain accessors use the AmrutKala spelling, while the two formatted getters use
     * AmrutKal in their names; callers must use each name exactly as written.
     */
    private Date AmrutKalaStartDate;
    private Date AmrutKalaEndDate;
    private String Karan1Name;
    private String Karan2Name;
    private String YogaName;
    private String HinduMonthName;
    private String SakaSamvatName;
    /**
     * The start fields of both karan pairs are reached through getKara1StartDate,
     * setKara1StartDate, getKara2StartDate and setKara2StartDate, while the end fields use the
     * Karan prefix, so the accessor names of a pair differ.
     */
    private Date Kara1StartDate;
    private Date Karan1EndDate;
    private Date Kara2StartDate;
    private Date Karan2EndDate;
    private Date YogaStartDate;
    private Date YogaEndDate;
    /**
     * Six sun times are kept: a plain, a civil and an astro value for both rise and set, each with
     * its own formatted getter whose label carries the matching tag.
     */
    private Date sunriseTime;
    private Date sunriseCivilTime;
    private Date sunsetCivilTime;
    private Date sunriseAstroTime;
    private Date sunsetAstroTime;
    private Date sunsetTime;
    private Date moonriseTime;
    private Date moonsetTime;
    /**
     * Primitive ints, so a year that was never set reads as 0 rather than null; the display name
     * of the Saka year is stored separately in SakaSamvatName.
     */
    private int VikramSamvat;
    private int SakaSamvat;
    /**
     * Inauspicious and auspicious windows below are stored as plain start and end Date pairs, each
     * formatted through getLocalizedDate with the shared Start and End labels.
     */
    private Date rahukalStartDate;
    private Date rahukalEndDate;

    private String sunSignName;
    private String moonSignName;

    private Date gulikaKalamStartDate;
    private Date gulikaKalamEndDate;
    private Date yamagandamKalamStartDate;
    private Date yamagandamKalamEndDate;

    /**
     * The day has two durmuhurtham windows, held as separate First and Second pairs with their own
     * getters, setters and formatted getters.
     */
    private Date durmuhurthamFirstStartDate;
    private Date durmuhurthamFirstEndDate;
    private Date durmuhurthamSecondStartDate;
    private Date durmuhurthamSecondEndDate;


    private Date abhijitStartDate;
    private Date abhijitEndDate;

    /**
     * Two vraja kal windows are held the same way as the durmuhurtham pairs, numbered 1 and 2 in
     * every accessor name.
     */
    private Date vraja1KalStartDate;
    private Date vraja1KalEndDate;
    private Date vraja2KalStartDate;
    private Date vraja2KalEndDate;
    private Context context;

    /**
     * The date string is stored exactly as given, with no parsing or null check, so a null or
     * malformed value is kept and later returned by getComputedDate.
     */
    public PanchangData(String date) {
        this.computedDate = date;
    }

    /**
     * Returns the string passed to the constructor; dumpPanchangDataForTesting prints it as the
     * heading of its output.
     */
    public String getComputedDate() {
        return this.computedDate;
    }

    public String getThithi() {
        return Thithi;
    }

    /**
     * Stores the reference as given; null is accepted and later printed as "null" by the dump
     * helper.
     */
    public void setThithi(String thithi) {
        Thithi = thithi;
    }

    public String getThithiName() {
        return ThithiName;
    }

    public void setThithiName(String thithiName) {
        ThithiName = thithiName;
    }

    public Date getThithiStartDate() {
        return ThithiStartDate;
    }

    public void setThithiStartDate(Date thithiStartDate) {
        ThithiStartDate = thithiStartDate;
    }

    public Date getThithiEndDate() {
        return ThithiEndDate;
    }

    public void setThithiEndDate(Date thithiEndDate) {
        ThithiEndDate = thithiEndDate;
    }

    /**
     * Builds the labelled start time of the tithi. The language code is read fresh on each call,
     * so a change to the setting in GlobalData shows up on the next call without rebuilding this
     * object. Codes 1 and 3 get two different Devanagari start words and code 2 a Gujarati one. A
     * code outside 0 to 3 matches no case, and with no default branch the method returns the empty
     * string it started with. Example: code 0 with a set start gives "Start: " followed by the
     * formatter's text.
     */
    public String getThithiStartDateAsFormattedString() {
        // Starting from an empty string means an unmatched language code yields an empty result
        // rather than null.
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                // The same language code is passed to the formatter, so the time text follows the
                // language of the label.
                returnString += "Start: " + IndianLaguageDateFormatter.getLocalizedDate(this.ThithiStartDate, language);
                break;
            case 1:
                returnString += "सुरु: " + IndianLaguageDateFormatter.getLocalizedDate(this.ThithiStartDate, language);
                break;
            case 2: // GUJ
                returnString += "શુરુ: " + IndianLaguageDateFormatter.getLocalizedDate(this.ThithiStartDate, language);
                break;
            case 3:
                returnString += "शुरू: " + IndianLaguageDateFormatter.getLocalizedDate(this.ThithiStartDate, language);
                break;
        }
        return returnString;
    }

    /**
     * End counterpart of the tithi start method, reading ThithiEndDate. Unlike the start methods,
     * codes 1 and 3 use the same Devanagari end word here; code 2 uses the Gujarati one. Unknown
     * codes again return an empty string. If ThithiEndDate was never set, null is handed on to
     * getLocalizedDate unchanged.
     */
    public String getThithiEndDateAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "End: " + IndianLaguageDateFormatter.getLocalizedDate(this.ThithiEndDate, language);
                break;
            case 1:
                returnString += "अंत: " + IndianLaguageDateFormatter.getLocalizedDate(this.ThithiEndDate, language);
                break;
            case 2: // GUJ
                returnString += "અંત: " + IndianLaguageDateFormatter.getLocalizedDate(this.ThithiEndDate, language);
                break;
            case 3:
                returnString += "अंत: " + IndianLaguageDateFormatter.getLocalizedDate(this.ThithiEndDate, language);
                break;
        }
        return returnString;
    }

    /**
     * The nakshatra name is stored as given; no list of valid names is checked here.
     */
    public String getNakshatraName() {
        return NakshatraName;
    }

    public void setNakshatraName(String nakshatraName) {
        NakshatraName = nakshatraName;
    }

    /**
     * The nakshatra start has getters and a formatted form but is not printed by
     * dumpPanchangDataForTesting, which shows only the end.
     */
    public Date getNakshatraStartDate() {
        return NakshatraStartDate;
    }

    public void setNakshatraStartDate(Date nakshatraStartDate) {
        NakshatraStartDate = nakshatraStartDate;
    }

    public Date getNakshatraEndDate() {
        return NakshatraEndDate;
    }

    public void setNakshatraEndDate(Date nakshatraEndDate) {
        NakshatraEndDate = nakshatraEndDate;
    }

    /**
     * Formats NakshatraStartDate with the same four start labels as the tithi; code 1 and code 3
     * differ in their start word, so both cases must be kept when adding a language. Codes outside
     * 0 to 3 give an empty string.
     */
    public String getNakshatraStartDateAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "Start: " + IndianLaguageDateFormatter.getLocalizedDate(this.NakshatraStartDate, language);
                break;
            case 1:
                returnString += "सुरु: " + IndianLaguageDateFormatter.getLocalizedDate(this.NakshatraStartDate, language);
                break;
            case 2: // GUJ
                returnString += "શુરુ: " + IndianLaguageDateFormatter.getLocalizedDate(this.NakshatraStartDate, language);
                break;
            case 3:
                returnString += "शुरू: " + IndianLaguageDateFormatter.getLocalizedDate(this.NakshatraStartDate, language);
                break;
        }
        return returnString;
    }

    /**
     * Formats NakshatraEndDate; the end label is identical for codes 1 and 3. With code 2 the
     * result is the Gujarati end label followed by the formatter's text for the same code.
     */
    public String getNakshatraEndDateAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "End: " + IndianLaguageDateFormatter.getLocalizedDate(this.NakshatraEndDate, language);
                break;
            case 1:
                returnString += "अंत: " + IndianLaguageDateFormatter.getLocalizedDate(this.NakshatraEndDate, language);
                break;
            case 2: // GUJ
                returnString += "અંત: " + IndianLaguageDateFormatter.getLocalizedDate(this.NakshatraEndDate, language);
                break;
            case 3:
                returnString += "अंत: " + IndianLaguageDateFormatter.getLocalizedDate(this.NakshatraEndDate, language);
                break;
        }
        return returnString;
    }

    public Date getAmrutKalaStartDate() {
        return AmrutKalaStartDate;
    }

    public void setAmrutKalaStartDate(Date amrutKalaStartDate) {
        AmrutKalaStartDate = amrutKalaStartDate;
    }

    /**
     * Labelled start of the amrut kal window from AmrutKalaStartDate. Period times here use
     * getLocalizedDate, not the sun and moon variant, so their text follows whatever format the
     * formatter gives for periods.
     */
    public String getAmrutKalStartDateAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "Start: " + IndianLaguageDateFormatter.getLocalizedDate(this.AmrutKalaStartDate, language);
                break;
            case 1:
                returnString += "सुरु: " + IndianLaguageDateFormatter.getLocalizedDate(this.AmrutKalaStartDate, language);
                break;
            case 2: // GUJ
                returnString += "શુરુ: " + IndianLaguageDateFormatter.getLocalizedDate(this.AmrutKalaStartDate, language);
                break;
            case 3:
                returnString += "शुरू: " + IndianLaguageDateFormatter.getLocalizedDate(this.AmrutKalaStartDate, language);
                break;
        }
        return returnString;
    }

    /**
     * Labelled end of the amrut kal window from AmrutKalaEndDate; an unknown language code returns
     * an empty string, not null.
     */
    public String getAmrutKalEndDateAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "End: " + IndianLaguageDateFormatter.getLocalizedDate(this.AmrutKalaEndDate, language);
                break;
            case 1:
                returnString += "अंत: " + IndianLaguageDateFormatter.getLocalizedDate(this.AmrutKalaEndDate, language);
                break;
            case 2: // GUJ
                returnString += "અંત: " + IndianLaguageDateFormatter.getLocalizedDate(this.AmrutKalaEndDate, language);
                break;
            case 3:
                returnString += "अंत: " + IndianLaguageDateFormatter.getLocalizedDate(this.AmrutKalaEndDate, language);
                break;
        }
        return returnString;
    }

    public Date getAmrutKalaEndDate() {
        return AmrutKalaEndDate;
    }

    public void setAmrutKalaEndDate(Date amrutKalaEndDate) {
        AmrutKalaEndDate = amrutKalaEndDate;
    }

    /**
     * Karan1Name and Karan2Name are independent strings; nothing ties them to the order or overlap
     * of their time ranges.
     */
    public String getKaran1Name() {
        return Karan1Name;
    }

    public void setKaran1Name(String karan1Name) {
        Karan1Name = karan1Name;
    }

    public Date getKara1StartDate() {
        return Kara1StartDate;
    }

    public void setKara1StartDate(Date kara1StartDate) {
        Kara1StartDate = kara1StartDate;
    }

    public Date getKaran1EndDate() {
        return Karan1EndDate;
    }

    public void setKaran1EndDate(Date karan1EndDate) {
        Karan1EndDate = karan1EndDate;
    }

    /**
     * Formats Kara1StartDate, the start of the first karan, with the per-language start label.
     * Example: code 3 gives the code-3 start word, a colon and a space, then the formatter's text
     * for code 3.
     */
    public String getKaran1StartDateAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "Start: " + IndianLaguageDateFormatter.getLocalizedDate(this.Kara1StartDate, language);
                break;
            case 1:
                returnString += "सुरु: " + IndianLaguageDateFormatter.getLocalizedDate(this.Kara1StartDate, language);
                break;
            case 2: // GUJ
                returnString += "શુરુ: " + IndianLaguageDateFormatter.getLocalizedDate(this.Kara1StartDate, language);
                break;
            case 3:
                returnString += "शुरू: " + IndianLaguageDateFormatter.getLocalizedDate(this.Kara1StartDate, language);
                break;
        }
        return returnString;
    }

    /**
     * Formats Karan1EndDate with the shared end label; codes 1 and 3 produce the same prefix.
     */
    public String getKaran1EndDateAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "End: " + IndianLaguageDateFormatter.getLocalizedDate(this.Karan1EndDate, language);
                break;
            case 1:
                returnString += "अंत: " + IndianLaguageDateFormatter.getLocalizedDate(this.Karan1EndDate, language);
                break;
            case 2: // GUJ
                returnString += "અંત: " + IndianLaguageDateFormatter.getLocalizedDate(this.Karan1EndDate, language);
                break;
            case 3:
                returnString += "अंत: " + IndianLaguageDateFormatter.getLocalizedDate(this.Karan1EndDate, language);
                break;
        }
        return returnString;
    }

    public String getKaran2Name() {
        return Karan2Name;
    }

    public void setKaran2Name(String karan2Name) {
        Karan2Name = karan2Name;
    }

    public Date getKara2StartDate() {
        return Kara2StartDate;
    }

    public void setKara2StartDate(Date kara2StartDate) {
        Kara2StartDate = kara2StartDate;
    }

    public Date getKaran2EndDate() {
        return Karan2EndDate;
    }

    public void setKaran2EndDate(Date karan2EndDate) {
        Karan2EndDate = karan2EndDate;
    }

    /**
     * Second karan start from Kara2StartDate, built the same way as the first; editing one karan
     * method does not change the other.
     */
    public String getKaran2StartDateAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "Start: " + IndianLaguageDateFormatter.getLocalizedDate(this.Kara2StartDate, language);
                break;
            case 1:
                returnString += "सुरु: " + IndianLaguageDateFormatter.getLocalizedDate(this.Kara2StartDate, language);
                break;
            case 2: // GUJ
                returnString += "શુરુ: " + IndianLaguageDateFormatter.getLocalizedDate(this.Kara2StartDate, language);
                break;
            case 3:
                returnString += "शुरू: " + IndianLaguageDateFormatter.getLocalizedDate(this.Kara2StartDate, language);
                break;
        }
        return returnString;
    }

    /**
     * Second karan end from Karan2EndDate; the label and formatter choice match every other period
     * end method.
     */
    public String getKaran2EndDateAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "End: " + IndianLaguageDateFormatter.getLocalizedDate(this.Karan2EndDate, language);
                break;
            case 1:
                returnString += "अंत: " + IndianLaguageDateFormatter.getLocalizedDate(this.Karan2EndDate, language);
                break;
            case 2: // GUJ
                returnString += "અંત: " + IndianLaguageDateFormatter.getLocalizedDate(this.Karan2EndDate, language);
                break;
            case 3:
                returnString += "अंत: " + IndianLaguageDateFormatter.getLocalizedDate(this.Karan2EndDate, language);
                break;
        }
        return returnString;
    }

    /**
     * YogaName is free text set by the caller, returned unchanged.
     */
    public String getYogaName() {
        return YogaName;
    }

    public void setYogaName(String yogaName) {
        YogaName = yogaName;
    }

    public Date getYogaStartDate() {
        return YogaStartDate;
    }

    public void setYogaStartDate(Date yogaStartDate) {
        YogaStartDate = yogaStartDate;
    }

    public Date getYogaEndDate() {
        return YogaEndDate;
    }

    public void setYogaEndDate(Date yogaEndDate) {
        YogaEndDate = yogaEndDate;
    }

    /**
     * Formats YogaStartDate; the label depends only on the language code read at call time, and
     * the date is not checked for null here.
     */
    public String getYogaStartDateAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "Start: " + IndianLaguageDateFormatter.getLocalizedDate(this.YogaStartDate, language);
                break;
            case 1:
                returnString += "सुरु: " + IndianLaguageDateFormatter.getLocalizedDate(this.YogaStartDate, language);
                break;
            case 2: // GUJ
                returnString += "શુરુ: " + IndianLaguageDateFormatter.getLocalizedDate(this.YogaStartDate, language);
                break;
            case 3:
                returnString += "शुरू: " + IndianLaguageDateFormatter.getLocalizedDate(this.YogaStartDate, language);
                break;
        }
        return returnString;
    }

    /**
     * Formats YogaEndDate with the end label; codes outside 0 to 3 return an empty string.
     */
    public String getYogaEndDateAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "End: " + IndianLaguageDateFormatter.getLocalizedDate(this.YogaEndDate, language);
                break;
            case 1:
                returnString += "अंत: " + IndianLaguageDateFormatter.getLocalizedDate(this.YogaEndDate, language);
                break;
            case 2: // GUJ
                returnString += "અંત: " + IndianLaguageDateFormatter.getLocalizedDate(this.YogaEndDate, language);
                break;
            case 3:
                returnString += "अंत: " + IndianLaguageDateFormatter.getLocalizedDate(this.YogaEndDate, language);
                break;
        }
        return returnString;
    }


    /**
     * Returns 0 until setVikramSamvat has been called, because the field is a primitive int.
     */
    public int getVikramSamvat() {
        return VikramSamvat;
    }

    public void setVikramSamvat(int vikramSamvat) {
        VikramSamvat = vikramSamvat;
    }

    /**
     * Same default of 0 applies to the Saka year number; SakaSamvatName is a separate text field
     * set through its own setter.
     */
    public int getSakaSamvat() {
        return SakaSamvat;
    }

    public void setSakaSamvat(int sakaSamvat) {
        SakaSamvat = sakaSamvat;
    }

    public String getHinduMonthName() {
        return HinduMonthName;
    }

    public void setHinduMonthName(String hinduMonthName) {
        HinduMonthName = hinduMonthName;
    }

    public String getSakaSamvatName() {
        return SakaSamvatName;
    }

    public void setSakaSamvatName(String sakaSamvatName) {
        SakaSamvatName = sakaSamvatName;
    }

    /**
     * The getters, setters and formatted getters for the six sun times are interleaved rather than
     * grouped; each formatted getter reads its own field only.
     */
    public Date getSunriseTime() {
        return sunriseTime;
    }

    public Date getSunriseCivilTime() {
        return sunriseCivilTime;
    }

    public void setSunriseCivilTime(Date sunriseCivilTime) {
        this.sunriseCivilTime = sunriseCivilTime;
    }

    public Date getSunsetCivilTime() {
        return sunsetCivilTime;
    }

    public void setSunsetCivilTime(Date sunsetCivilTime) {
        this.sunsetCivilTime = sunsetCivilTime;
    }

    public Date getSunriseAstroTime() {
        return sunriseAstroTime;
    }

    public void setSunriseAstroTime(Date sunriseAstroTime) {
        this.sunriseAstroTime = sunriseAstroTime;
    }

    public Date getSunsetAstroTime() {
        return sunsetAstroTime;
    }

    public void setSunsetAstroTime(Date sunsetAstroTime) {
        this.sunsetAstroTime = sunsetAstroTime;
    }

    /**
     * Sunrise text. Unlike the period methods, codes 1 and 3 fall into one shared case and get the
     * same Devanagari sunrise label, while code 2 uses the Gujarati one. The time goes through
     * getLocalizedDateForSunMoon rather than getLocalizedDate. Example: code 0 gives "Sunrise: "
     * followed by that formatter's text; code 5 gives an empty string.
     */
    public String getSunriseTimeAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "Sunrise: " + IndianLaguageDateFormatter.getLocalizedDateForSunMoon(this.sunriseTime, language);
                break;
            case 1:
            case 3:
                returnString += "सुर्योदय: " + IndianLaguageDateFormatter.getLocalizedDateForSunMoon(this.sunriseTime, language);
                break;
            case 2: // GUJ
                returnString += "સૂર્યોદય: " + IndianLaguageDateFormatter.getLocalizedDateForSunMoon(this.sunriseTime, language);
                break;
        }
        return returnString;
    }

    /**
     * Civil sunrise text from sunriseCivilTime. The English label puts the tag before the colon,
     * as "Sunrise (civil): ". The other labels put the Latin "(civil)" tag after the colon and
     * then a space, so they read differently from the English form.
     */
    public String getSunriseCivilTimeAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "Sunrise (civil): " + IndianLaguageDateFormatter.getLocalizedDateForSunMoon(this.sunriseCivilTime, language);
                break;
            case 1:
            case 3:
                returnString += "सुर्योदय:(civil) " + IndianLaguageDateFormatter.getLocalizedDateForSunMoon(this.sunriseCivilTime, language);
                break;
            case 2: // GUJ
                returnString += "સૂર્યોદય:(civil) " + IndianLaguageDateFormatter.getLocalizedDateForSunMoon(this.sunriseCivilTime, language);
                break;
        }
        return returnString;
    }

    /**
     * Astro sunrise text from sunriseAstroTime, shaped exactly like the civil method but with the
     * "(astro)" tag; codes 1 and 3 share one branch.
     */
    public String getSunriseAstroTimeAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "Sunrise (astro): " + IndianLaguageDateFormatter.getLocalizedDateForSunMoon(this.sunriseAstroTime, language);
                break;
            case 1:
            case 3:
                returnString += "सुर्योदय:(astro) " + IndianLaguageDateFormatter.getLocalizedDateForSunMoon(this.sunriseAstroTime, language);
                break;
            case 2: // GUJ
                returnString += "સૂર્યોદય:(astro) " + IndianLaguageDateFormatter.getLocalizedDateForSunMoon(this.sunriseAstroTime, language);
                break;
        }
        return returnString;
    }


    /**
     * Setter for the plain sunrise time, stored as the given reference;
     * getSunriseTimeAsFormattedString reads it.
     */
    public void setSunriseTime(Date sunriseTime) {
        this.sunriseTime = sunriseTime;
    }

    public Date getSunsetTime() {
        return sunsetTime;
    }

    /**
     * Sunset text from sunsetTime through getLocalizedDateForSunMoon; codes 1 and 3 share the
     * Devanagari sunset label, and unknown codes give an empty string.
     */
    public String getSunsetTimeAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "Sunset: " + IndianLaguageDateFormatter.getLocalizedDateForSunMoon(this.sunsetTime, language);
                break;
            case 1:
            case 3:
                returnString += "सुर्यास्त: " + IndianLaguageDateFormatter.getLocalizedDateForSunMoon(this.sunsetTime, language);
                break;
            case 2: // GUJ
                returnString += "સૂર્યાસ્ત: " + IndianLaguageDateFormatter.getLocalizedDateForSunMoon(this.sunsetTime, language);
                break;
        }
        return returnString;
    }

    /**
     * Civil sunset text; the English form is "Sunset (civil): " and the other forms place the tag
     * after the colon, as in the civil sunrise method.
     */
    public String getSunsetCivilTimeAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "Sunset (civil): " + IndianLaguageDateFormatter.getLocalizedDateForSunMoon(this.sunsetCivilTime, language);
                break;
            case 1:
            case 3:
                returnString += "सुर्यास्त:(civil) " + IndianLaguageDateFormatter.getLocalizedDateForSunMoon(this.sunsetCivilTime, language);
                break;
            case 2: // GUJ
                returnString += "સૂર્યાસ્ત:(civil) " + IndianLaguageDateFormatter.getLocalizedDateForSunMoon(this.sunsetCivilTime, language);
                break;
        }
        return returnString;
    }

    /**
     * Astro sunset text from sunsetAstroTime, built with the same label layout as the civil
     * variant.
     */
    public String getSunsetAstroTimeAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "Sunset (astro): " + IndianLaguageDateFormatter.getLocalizedDateForSunMoon(this.sunsetAstroTime, language);
                break;
            case 1:
            case 3:
                returnString += "सुर्यास्त:(astro) " + IndianLaguageDateFormatter.getLocalizedDateForSunMoon(this.sunsetAstroTime, language);
                break;
            case 2: // GUJ
                returnString += "સૂર્યાસ્ત:(astro) " + IndianLaguageDateFormatter.getLocalizedDateForSunMoon(this.sunsetAstroTime, language);
                break;
        }
        return returnString;
    }

    public void setSunsetTime(Date sunsetTime) {
        this.sunsetTime = sunsetTime;
    }

    public Date getMoonriseTime() {
        return moonriseTime;
    }

    /**
     * Moonrise text from moonriseTime; the English label is "Moon rise: " with a space inside, and
     * codes 1 and 3 share one Devanagari label.
     */
    public String getMoonriseTimeAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "Moon rise: " + IndianLaguageDateFormatter.getLocalizedDateForSunMoon(this.moonriseTime, language);
                break;
            case 1:
            case 3:
                returnString += "चंद्रोदय: " + IndianLaguageDateFormatter.getLocalizedDateForSunMoon(this.moonriseTime, language);
                break;
            case 2: // GUJ
                returnString += "ચંદ્રોદય: " + IndianLaguageDateFormatter.getLocalizedDateForSunMoon(this.moonriseTime, language);
                break;
        }
        return returnString;
    }

    /**
     * Moonset text from moonsetTime, formatted through the sun and moon formatter like the other
     * rise and set times.
     */
    public String getMoonsetTimeAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "Moon set: " + IndianLaguageDateFormatter.getLocalizedDateForSunMoon(this.moonsetTime, language);
                break;
            case 1:
            case 3:
                returnString += "चंद्रास्त: " + IndianLaguageDateFormatter.getLocalizedDateForSunMoon(this.moonsetTime, language);
                break;
            case 2: // GUJ
                returnString += "ચંદ્રાસ્ત: " + IndianLaguageDateFormatter.getLocalizedDateForSunMoon(this.moonsetTime, language);
                break;
        }
        return returnString;
    }

    public void setMoonriseTime(Date moonriseTime) {
        this.moonriseTime = moonriseTime;
    }

    public Date getMoonsetTime() {
        return moonsetTime;
    }

    public void setMoonsetTime(Date moonsetTime) {
        this.moonsetTime = moonsetTime;
    }

    public Date getRahukalStartDate() {
        return rahukalStartDate;
    }

    public void setRahukalStartDate(Date rahukalStartDate) {
        this.rahukalStartDate = rahukalStartDate;
    }

    public Date getRahukalEndDate() {
        return rahukalEndDate;
    }

    public void setRahukalEndDate(Date rahukalEndDate) {
        this.rahukalEndDate = rahukalEndDate;
    }

    /**
     * Rahu kal start from rahukalStartDate; the method name capitalises Kal while the field and
     * its accessors use lowercase rahukal. Codes 1 and 3 differ only in the start word.
     */
    public String getRahuKalStartDateAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "Start: " + IndianLaguageDateFormatter.getLocalizedDate(this.rahukalStartDate, language);
                break;
            case 1:
                returnString += "सुरु: " + IndianLaguageDateFormatter.getLocalizedDate(this.rahukalStartDate, language);
                break;
            case 2: // GUJ
                returnString += "શુરુ: " + IndianLaguageDateFormatter.getLocalizedDate(this.rahukalStartDate, language);
                break;
            case 3:
                returnString += "शुरू: " + IndianLaguageDateFormatter.getLocalizedDate(this.rahukalStartDate, language);
                break;
        }
        return returnString;
    }

    /**
     * Rahu kal end from rahukalEndDate, using the shared end label for codes 1 and 3 and an empty
     * result for unknown codes.
     */
    public String getRahuKalEndDateAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "End: " + IndianLaguageDateFormatter.getLocalizedDate(this.rahukalEndDate, language);
                break;
            case 1:
                returnString += "अंत: " + IndianLaguageDateFormatter.getLocalizedDate(this.rahukalEndDate, language);
                break;
            case 2: // GUJ
                returnString += "અંત: " + IndianLaguageDateFormatter.getLocalizedDate(this.rahukalEndDate, language);
                break;
            case 3:
                returnString += "अंत: " + IndianLaguageDateFormatter.getLocalizedDate(this.rahukalEndDate, language);
                break;
        }
        return returnString;
    }


    public Date getGulikaKalamStartDate() {
        return gulikaKalamStartDate;
    }

    public void setGulikaKalamStartDate(Date gulikaKalamStartDate) {
        this.gulikaKalamStartDate = gulikaKalamStartDate;
    }

    public Date getGulikaKalamEndDate() {
        return gulikaKalamEndDate;
    }

    public void setGulikaKalamEndDate(Date gulikaKalamEndDate) {
        this.gulikaKalamEndDate = gulikaKalamEndDate;
    }

    /**
     * Gulika kalam start from gulikaKalamStartDate, with the same four start labels as every other
     * period.
     */
    public String getGulikaKalamStartDateAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "Start: " + IndianLaguageDateFormatter.getLocalizedDate(this.gulikaKalamStartDate, language);
                break;
            case 1:
                returnString += "सुरु: " + IndianLaguageDateFormatter.getLocalizedDate(this.gulikaKalamStartDate, language);
                break;
            case 2: // GUJ
                returnString += "શુરુ: " + IndianLaguageDateFormatter.getLocalizedDate(this.gulikaKalamStartDate, language);
                break;
            case 3:
                returnString += "शुरू: " + IndianLaguageDateFormatter.getLocalizedDate(this.gulikaKalamStartDate, language);
                break;
        }
        return returnString;
    }

    /**
     * Gulika kalam end from gulikaKalamEndDate; the labels match the other end methods.
     */
    public String getGulikaKalamEndDateAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "End: " + IndianLaguageDateFormatter.getLocalizedDate(this.gulikaKalamEndDate, language);
                break;
            case 1:
                returnString += "अंत: " + IndianLaguageDateFormatter.getLocalizedDate(this.gulikaKalamEndDate, language);
                break;
            case 2: // GUJ
                returnString += "અંત: " + IndianLaguageDateFormatter.getLocalizedDate(this.gulikaKalamEndDate, language);
                break;
            case 3:
                returnString += "अंत: " + IndianLaguageDateFormatter.getLocalizedDate(this.gulikaKalamEndDate, language);
                break;
        }
        return returnString;
    }

    public Date getYamagandamKalamStartDate() {
        return yamagandamKalamStartDate;
    }

    public void setYamagandamKalamStartDate(Date yamagandamKalamStartDate) {
        this.yamagandamKalamStartDate = yamagandamKalamStartDate;
    }

    public Date getYamagandamKalamEndDate() {
        return yamagandamKalamEndDate;
    }

    public void setYamagandamKalamEndDate(Date yamagandamKalamEndDate) {
        this.yamagandamKalamEndDate = yamagandamKalamEndDate;
    }

    /**
     * Yamagandam kalam start from yamagandamKalamStartDate; the result depends on the language
     * code at call time, not at construction.
     */
    public String getYamagandamKalamStartDateAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "Start: " + IndianLaguageDateFormatter.getLocalizedDate(this.yamagandamKalamStartDate, language);
                break;
            case 1:
                returnString += "सुरु: " + IndianLaguageDateFormatter.getLocalizedDate(this.yamagandamKalamStartDate, language);
                break;
            case 2: // GUJ
                returnString += "શુરુ: " + IndianLaguageDateFormatter.getLocalizedDate(this.yamagandamKalamStartDate, language);
                break;
            case 3:
                returnString += "शुरू: " + IndianLaguageDateFormatter.getLocalizedDate(this.yamagandamKalamStartDate, language);
                break;
        }
        return returnString;
    }

    /**
     * Yamagandam kalam end from yamagandamKalamEndDate, built through getLocalizedDate like the
     * other period ends.
     */
    public String getYamagandamKalamEndDateAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "End: " + IndianLaguageDateFormatter.getLocalizedDate(this.yamagandamKalamEndDate, language);
                break;
            case 1:
                returnString += "अंत: " + IndianLaguageDateFormatter.getLocalizedDate(this.yamagandamKalamEndDate, language);
                break;
            case 2: // GUJ
                returnString += "અંત: " + IndianLaguageDateFormatter.getLocalizedDate(this.yamagandamKalamEndDate, language);
                break;
            case 3:
                returnString += "अंत: " + IndianLaguageDateFormatter.getLocalizedDate(this.yamagandamKalamEndDate, language);
                break;
        }
        return returnString;
    }

    public Date getDurmuhurthamFirstStartDate() {
        return durmuhurthamFirstStartDate;
    }

    public void setDurmuhurthamFirstStartDate(Date durmuhurthamFirstStartDate) {
        this.durmuhurthamFirstStartDate = durmuhurthamFirstStartDate;
    }

    public Date getDurmuhurthamFirstEndDate() {
        return durmuhurthamFirstEndDate;
    }

    public void setDurmuhurthamFirstEndDate(Date durmuhurthamFirstEndDate) {
        this.durmuhurthamFirstEndDate = durmuhurthamFirstEndDate;
    }

    /**
     * Start of the first durmuhurtham window; it reads only the First pair, so the second window
     * needs its own call.
     */
    public String getDurmuhurthamFirstStartDateAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "Start: " + IndianLaguageDateFormatter.getLocalizedDate(this.durmuhurthamFirstStartDate, language);
                break;
            case 1:
                returnString += "सुरु: " + IndianLaguageDateFormatter.getLocalizedDate(this.durmuhurthamFirstStartDate, language);
                break;
            case 2: // GUJ
                returnString += "શુરુ: " + IndianLaguageDateFormatter.getLocalizedDate(this.durmuhurthamFirstStartDate, language);
                break;
            case 3:
                returnString += "शुरू: " + IndianLaguageDateFormatter.getLocalizedDate(this.durmuhurthamFirstStartDate, language);
                break;
        }
        return returnString;
    }

    /**
     * End of the first durmuhurtham window from durmuhurthamFirstEndDate.
     */
    public String getDurmuhurthamFirstEndDateAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "End: " + IndianLaguageDateFormatter.getLocalizedDate(this.durmuhurthamFirstEndDate, language);
                break;
            case 1:
                returnString += "अंत: " + IndianLaguageDateFormatter.getLocalizedDate(this.durmuhurthamFirstEndDate, language);
                break;
            case 2: // GUJ
                returnString += "અંત: " + IndianLaguageDateFormatter.getLocalizedDate(this.durmuhurthamFirstEndDate, language);
                break;
            case 3:
                returnString += "अंत: " + IndianLaguageDateFormatter.getLocalizedDate(this.durmuhurthamFirstEndDate, language);
                break;
        }
        return returnString;
    }

    public Date getDurmuhurthamSecondStartDate() {
        return durmuhurthamSecondStartDate;
    }

    public void setDurmuhurthamSecondStartDate(Date durmuhurthamSecondStartDate) {
        this.durmuhurthamSecondStartDate = durmuhurthamSecondStartDate;
    }

    public Date getDurmuhurthamSecondEndDate() {
        return durmuhurthamSecondEndDate;
    }

    public void setDurmuhurthamSecondEndDate(Date durmuhurthamSecondEndDate) {
        this.durmuhurthamSecondEndDate = durmuhurthamSecondEndDate;
    }

    /**
     * Start of the second durmuhurtham window from durmuhurthamSecondStartDate, built the same way
     * as the first.
     */
    public String getDurmuhurthamSecondStartDateAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "Start: " + IndianLaguageDateFormatter.getLocalizedDate(this.durmuhurthamSecondStartDate, language);
                break;
            case 1:
                returnString += "सुरु: " + IndianLaguageDateFormatter.getLocalizedDate(this.durmuhurthamSecondStartDate, language);
                break;
            case 2: // GUJ
                returnString += "શુરુ: " + IndianLaguageDateFormatter.getLocalizedDate(this.durmuhurthamSecondStartDate, language);
                break;
            case 3:
                returnString += "शुरू: " + IndianLaguageDateFormatter.getLocalizedDate(this.durmuhurthamSecondStartDate, language);
                break;
        }
        return returnString;
    }

    /**
     * End of the second durmuhurtham window; unknown language codes give an empty string.
     */
    public String getDurmuhurthamSecondEndDateAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "End: " + IndianLaguageDateFormatter.getLocalizedDate(this.durmuhurthamSecondEndDate, language);
                break;
            case 1:
                returnString += "अंत: " + IndianLaguageDateFormatter.getLocalizedDate(this.durmuhurthamSecondEndDate, language);
                break;
            case 2: // GUJ
                returnString += "અંત: " + IndianLaguageDateFormatter.getLocalizedDate(this.durmuhurthamSecondEndDate, language);
                break;
            case 3:
                returnString += "अंत: " + IndianLaguageDateFormatter.getLocalizedDate(this.durmuhurthamSecondEndDate, language);
                break;
        }
        return returnString;
    }

    public Date getAbhijitStartDate() {
        return abhijitStartDate;
    }

    /**
     * Abhijit start from abhijitStartDate; the formatted getters appear here before the abhijit
     * setters, which sit further down.
     */
    public String getAbhijitStartDateAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "Start: " + IndianLaguageDateFormatter.getLocalizedDate(this.abhijitStartDate, language);
                break;
            case 1:
                returnString += "सुरु: " + IndianLaguageDateFormatter.getLocalizedDate(this.abhijitStartDate, language);
                break;
            case 2: // GUJ
                returnString += "શુરુ: " + IndianLaguageDateFormatter.getLocalizedDate(this.abhijitStartDate, language);
                break;
            case 3:
                returnString += "शुरू: " + IndianLaguageDateFormatter.getLocalizedDate(this.abhijitStartDate, language);
                break;
        }
        return returnString;
    }

    /**
     * Abhijit end from abhijitEndDate with the shared end label.
     */
    public String getAbhijitEndDateAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "End: " + IndianLaguageDateFormatter.getLocalizedDate(this.abhijitEndDate, language);
                break;
            case 1:
                returnString += "अंत: " + IndianLaguageDateFormatter.getLocalizedDate(this.abhijitEndDate, language);
                break;
            case 2: // GUJ
                returnString += "અંત: " + IndianLaguageDateFormatter.getLocalizedDate(this.abhijitEndDate, language);
                break;
            case 3:
                returnString += "अंत: " + IndianLaguageDateFormatter.getLocalizedDate(this.abhijitEndDate, language);
                break;
        }
        return returnString;
    }

    public void setAbhijitStartDate(Date abhijitStartDate) {
        this.abhijitStartDate = abhijitStartDate;
    }

    public Date getAbhijitEndDate() {
        return abhijitEndDate;
    }

    public void setAbhijitEndDate(Date abhijitEndDate) {
        this.abhijitEndDate = abhijitEndDate;
    }

    public Date getVraja1KalStartDate() {
        return vraja1KalStartDate;
    }

    public void setVraja1KalStartDate(Date vraja1KalStartDate) {
        this.vraja1KalStartDate = vraja1KalStartDate;
    }

    public Date getVraja1KalEndDate() {
        return vraja1KalEndDate;
    }

    public void setVraja1KalEndDate(Date vraja1KalEndDate) {
        this.vraja1KalEndDate = vraja1KalEndDate;
    }

    /**
     * Start of the first vraja kal window from vraja1KalStartDate, labelled per language as for
     * other periods.
     */
    public String getVraja1KalStartDateAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "Start: " + IndianLaguageDateFormatter.getLocalizedDate(this.vraja1KalStartDate, language);
                break;
            case 1:
                returnString += "सुरु: " + IndianLaguageDateFormatter.getLocalizedDate(this.vraja1KalStartDate, language);
                break;
            case 2: // GUJ
                returnString += "શુરુ: " + IndianLaguageDateFormatter.getLocalizedDate(this.vraja1KalStartDate, language);
                break;
            case 3:
                returnString += "शुरू: " + IndianLaguageDateFormatter.getLocalizedDate(this.vraja1KalStartDate, language);
                break;
        }
        return returnString;
    }

    /**
     * End of the first vraja kal window from vraja1KalEndDate.
     */
    public String getVraja1KalEndDateAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "End: " + IndianLaguageDateFormatter.getLocalizedDate(this.vraja1KalEndDate, language);
                break;
            case 1:
                returnString += "अंत: " + IndianLaguageDateFormatter.getLocalizedDate(this.vraja1KalEndDate, language);
                break;
            case 2: // GUJ
                returnString += "અંત: " + IndianLaguageDateFormatter.getLocalizedDate(this.vraja1KalEndDate, language);
                break;
            case 3:
                returnString += "अंत: " + IndianLaguageDateFormatter.getLocalizedDate(this.vraja1KalEndDate, language);
                break;
        }
        return returnString;
    }

    public Date getVraja2KalStartDate() {
        return vraja2KalStartDate;
    }

    public void setVraja2KalStartDate(Date vraja2KalStartDate) {
        this.vraja2KalStartDate = vraja2KalStartDate;
    }

    public Date getVraja2KalEndDate() {
        return vraja2KalEndDate;
    }

    public void setVraja2KalEndDate(Date vraja2KalEndDate) {
        this.vraja2KalEndDate = vraja2KalEndDate;
    }

    /**
     * Start of the second vraja kal window from vraja2KalStartDate; codes 0, 1 and 3 follow the
     * usual start labels.
     */
    public String getVraja2KalStartDateAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "Start: " + IndianLaguageDateFormatter.getLocalizedDate(this.vraja2KalStartDate, language);
                break;
            case 1:
                returnString += "सुरु: " + IndianLaguageDateFormatter.getLocalizedDate(this.vraja2KalStartDate, language);
                break;
            case 2: // GUJ
                returnString += "શુરુ:" + IndianLaguageDateFormatter.getLocalizedDate(this.vraja2KalStartDate, language);
                break;
            case 3:
                returnString += "शुरू: " + IndianLaguageDateFormatter.getLocalizedDate(this.vraja2KalStartDate, language);
                break;
        }
        return returnString;
    }

    /**
     * End of the second vraja kal window from vraja2KalEndDate, matching the other end methods.
     */
    public String getVraja2KalEndDateAsFormattedString() {
        String returnString = "";
        int language = GlobalData.getInstance().getLanguage();
        switch (language) {
            case 0: // EN
                returnString += "End: " + IndianLaguageDateFormatter.getLocalizedDate(this.vraja2KalEndDate, language);
                break;
            case 1:
                returnString += "अंत: " + IndianLaguageDateFormatter.getLocalizedDate(this.vraja2KalEndDate, language);
                break;
            case 2: // GUJ
                returnString += "અંત: " + IndianLaguageDateFormatter.getLocalizedDate(this.vraja2KalEndDate, language);
                break;
            case 3:
                returnString += "अंत: " + IndianLaguageDateFormatter.getLocalizedDate(this.vraja2KalEndDate, language);
                break;
        }
        return returnString;
    }

    /**
     * Sun and moon sign names are plain strings with no formatted variants; callers display them
     * as stored.
     */
    public String getSunSignName() {
        return sunSignName;
    }

    public void setSunSignName(String sunSignName) {
        this.sunSignName = sunSignName;
    }

    public String getMoonSignName() {
        return moonSignName;
    }

    public void setMoonSignName(String moonSignName) {
        this.moonSignName = moonSignName;
    }

    /**
     * Static and package-private, so only classes in this package can call it, and it writes
     * straight to System.out. Each Date is joined by string concatenation, which uses
     * Date.toString in the default time zone for set values and prints "null" for unset ones, so
     * this output does not match the localized formatters. A null argument throws
     * NullPointerException at the first getter call. It prints the date, tithi, nakshatra name and
     * end, the four sun and moon times and rahu kal.
     */
    static void dumpPanchangDataForTesting(PanchangData data) {
        System.out.println("--------------");
        System.out.println("Date: " + data.getComputedDate());
        System.out.println("--------------");
        System.out.println("Thithi :" + data.getThithi());
        System.out.println("Thithi name: " + data.getThithiName());
        System.out.println("Thithi start time: " + data.getThithiStartDate());
        System.out.println("Thithi ending time: " + data.getThithiEndDate());
        System.out.println("--------------");
        System.out.println("Nakshatra: " + data.getNakshatraName());
        System.out.println("Nakshatra ending timeL " + data.getNakshatraEndDate());
        System.out.println("--------------");
        System.out.println("Sun rise: " + data.getSunriseTime());
        System.out.println("Sun set: " + data.getSunsetTime());
        System.out.println("Moon rise: " + data.getMoonriseTime());
        System.out.println("Moon set: " + data.getMoonsetTime());
        System.out.println("--------------");
        // Reads the two rahu kal fields directly instead of through getters, which the class
        // allows because the method belongs to it; both ends are printed on one line with " - "
        // between them.
        System.out.println("Rahu kal: " + data.rahukalStartDate + " - " + data.rahukalEndDate);
    }
}
