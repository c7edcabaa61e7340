/*
 * Turns numeric indexes into display labels for a Hindu calendar, using fixed static tables. Each
 * label kind (sun or moon sign, tithi, Hindu month, nakshatra, yoga and two karana tables) has one
 * array per language. Each getter reads GlobalData.getInstance().getLanguage() on every call to
 * pick the array: 0 the unsuffixed English-text table, 1 Marathi, 2 Gujarati, 3 Hindi, and any
 * other code a fallback table. The tithi and Hindu month getters take 1-based numbers, while all
 * the other getters take 0-based indexes. Two double tables of 27 values are returned by raw index
 * with no language switch.
 */
package com.jalvarex.hindupanchang;

/**
 * Every member is static, so callers use Constants.getX(...) with no instance. No code in this
 * class writes to the arrays after initialisation. No getter checks its index, so an index out of
 * range ends in Java's ArrayIndexOutOfBoundsException.
 */
public class Constants {

    //![Start] Important Basic Data
    static double[] AmrutKalTime = {16.8, 19.2, 21.6, 20.8, 15.2, 14, 21.6,
            17.6, 22.4, 21.6, 17.6, 16.8, 18, 17.6,
            15.2, 15.2, 13.6, 15.2, 17.6, 19.2, 17.6, 13.6, 13.6, 16.8,
            16, 19.2, 21.6};
    /**
     * Returns entry d of the 27-value AmrutKalTime table as stored, so d must be 0 to 26. For
     * example, d = 0 gives 16.8 and d = 26 gives 21.6.
     */
    public static double XforAmrutKal(int d)
    {
        return AmrutKalTime[d];
    }


    /**
     * Holds 27 values, read by getVrajaKalTime with the same 0-based indexing as AmrutKalTime. For
     * example, index 0 holds 20, index 3 holds 16 and index 26 holds 12.
     */
    static double[] VrajaKalTime = {20, 9.6, 12, 16,
            5.6, 8.4, 12, 8,
            12.8, 12, 8, 7.2, 8.4,
            8, 5.6, 5.6, 4,
            5.6, 8, 9.6, 8, 4, 4,
            7.2, 6.4, 9.6, 12};

    /**
     * Holds twelve signs in order, from index 0 (Aries) to 11 (Pisces), each label joining two
     * names with " - ". Both getSunSignName and getMoonSignName read this table and its three
     * translations, so all four must keep this order and a length of 12.
     */
    static String[] SUNSIGN_NAMES =
            {"Aries - Mesh",
                    "Taurus - Vrushabha",
                    "Gemini - Mithun",
                    "Cancer - Karka",
                    "Leo - Sinha",
                    "Virgo -  Kanya",
                    "Libra - Tula",
                    "Scorpio - Vrischik",
                    "Sagittarius - Dhanu",
                    "Capricorn - Makar",
                    "Aquarius - Kumbha",
                    "Pisces - Mina"

            };

    /**
     * Holds the Marathi sign labels for language 1, in the same 0 to 11 order as SUNSIGN_NAMES.
     * Its strings are the same as those in SUNSIGN_NAMES_HINDI.
     */
    static String[] SUNSIGN_NAMES_MARATHI =
            {
                    "मेष",
                    "वृषभ",
                    "मिथुन",
                    "कर्क",
                    "सिंह",
                    "कन्या",
                    "तुला",
                    "वृक्चीक",
                    "धनु",
                    "मकर",
                    "कुंभ",
                    "मीन"

            };
    /**
     * Holds the Gujarati sign labels for language 2, with the same order and length of 12 as
     * SUNSIGN_NAMES.
     */
    static String[] SUNSIGN_NAMES_GUJARATHI =
            {
                "મેષ",
                        "વૃષભ",
                        "મિથુન",
                        "કર્ક",
                        "સિંહ",
                        "કન્યા",
                        "તુલા",
                        "વૃશ્ચિક",
                        "ધન",
                        "મકર",
                        "કુંભ",
                        "મીન"

            };
    /**
     * Holds the Hindi sign labels for language 3, kept index for index with SUNSIGN_NAMES.
     */
    static String[] SUNSIGN_NAMES_HINDI =
            {
                    "मेष",
                    "वृषभ",
                    "मिथुन",
                    "कर्क",
                    "सिंह",
                    "कन्या",
                    "तुला",
                    "वृक्चीक",
                    "धनु",
                    "मकर",
                    "कुंभ",
                    "मीन"

            };

    /**
     * Holds thirty tithis stored 0-based. Indexes 0 to 14 are the Shukla run ending with Poornima
     * at 14, and indexes 15 to 29 are the Krishna run ending with Aamavasya at 29. getTITHI_NAMES
     * subtracts one, so a caller passing tithi 15 reads index 14, Poornima.
     */
    static String[] TITHI_NAMES = {
            "Shukla Pratipada",
            "Shukla Dwitiya",
            "Shukla Tritiya",
            "Shukla Chaturthi",
            "Shukla Panchami",
            "Shukla Shashti",
            "Shukla Saptami",
            "Shukla Ashtami",
            "Shukla Navami",
            "Shukla Dashmi",
            "Shukla Ekadashi",
            "Shukla Dwadashi",
            "Shukla Trayodashi",
            "Shukla Chaturdarshi",
            "Poornima",
            "Krishna Pratipada",
            "Krishna Dwitiya",
            "Krishna Tritiya",
            "Krishna Chaturthi",
            "Krishna Panchami",
            "Krishna Shashti",
            "Krishna Saptami",
            "Krishna Ashtami",
            "Krishna Navami",
            "Krishna Dashmi",
            "Krishna Ekadashi",
            "Krishna Dwadashi",
            "Krishna Trayodashi",
            "Krishna Chaturdarshi",
            "Aamavasya"};

    /**
     * Holds the Marathi tithi names for language 1: 30 entries parallel to TITHI_NAMES, with the
     * full moon at index 14 and the new moon at index 29.
     */
    static String[] TITHI_NAMES_MARATHI = {"शुक्ल प्रतिपदा",
            "शुक्ल  द्वितीया",
            "शुक्ल तृतीया",
            "शुक्ल चतुर्थी",
            "शुक्ल पंचमी",
            "शुक्ल षष्ठी",
            "शुक्ल सप्तमी",
            "शुक्ल अष्टमी",
            "शुक्ल नवमी",
            "शुक्ल दशमी",
            "शुक्ल एकादशी",
            "शुक्ल द्वादशी",
            "शुक्ल त्रयोदशी",
            "शुक्ल चतुर्दशी",
            "पूर्णिमा",             //15
            "कृष्ण प्रतिपदा",            // 16
            "कृष्ण द्वितीया",
            "कृष्ण तृतीया",
            "कृष्ण चतुर्थी",
            "कृष्ण पंचमी",
            "कृष्ण षष्ठी",
            "कृष्ण सप्तमी",
            "कृष्ण अष्टमी",
            "कृष्ण नवमी",
            "कृष्ण दशमी",
            "कृष्ण एकादशी",
            "कृष्ण द्वादशी",
            "कृष्ण त्रयोदशी",
            "कृष्ण चतुर्दशी",
            "अमावस्या"};

    /**
     * Holds the Gujarati tithi names for language 2, in the same 30-entry layout. Trailing spaces
     * inside some strings are returned to callers as they are.
     */
    static String[] TITHI_NAMES_GUJARATHI = {
            "સુદ પડવો",     //0  1
            "સુદ બીજ",
            "સુદ ત્રીજ",
            "સુદ ચોથ",
            "સુદ પંચમ",
            "સુદ છટ",
            "સુદ સાતમ ",
            "સુદ આટમ",
            "સુદ નોમ",
            "સુદ દશમ",
            "સુદ અગ્યારસ",  //10
            "સુદ બારસ",
            "સુદ તેરસ ",
            "સુદ ચૌદસ ",
            "પૂનમ ", //15
            "વદ પડવો",    // 16
            "વદ બીજ",
            "વદ ત્રીજ",
            "વદ ચોથ",
            "વદ પંચમ",
            "વદ છટ",
            "વદ સાતમ ",
            "વદ આટમ",
            "વદ નોમ",
            "વદ દશમ",
            "વદ અગ્યારસ",
            "વદ બારસ",     //27
            "વદ તેરસ ",  //28
            "વદ ચૌદસ ",
            "અમાસ "};  //30

    /**
     * Holds the Hindi tithi names for language 3, parallel to TITHI_NAMES index for index.
     */
    static String[] TITHI_NAMES_HINDI = {"शुक्ल प्रतिपदा",
            "शुक्ल द्वितीया",
            "शुक्ल तृतीया",
            "शुक्ल चतुर्थी",
            "शुक्ल पंचमी",
            "शुक्ल षष्ठी",
            "शुक्ल सप्तमी",
            "शुक्ल अष्टमी",
            "शुक्ल नवमी",
            "शुक्ल दशमी",
            "शुक्ल एकादस",
            "शुक्ल द्वादशी",
            "शुक्ल त्रयोदशी",
            "शुक्ल चतुर्दशी",
            "पूर्णिमा ", //15
            "कृष्ण प्रतिपदा",    // 16
            "कृष्ण द्वितीया",
            "कृष्ण तृतीया",
            "कृष्ण चतुर्थी",
            "कृष्ण पंचमी",
            "कृष्ण षष्ठी",
            "कृष्ण सप्तमी",
            "कृष्ण अष्टमी",
            "कृष्ण नवमी",
            "कृष्ण दशमी",
            "कृष्ण एकादस",
            "कृष्ण द्वादशी",
            "कृष्ण त्रयोदशी",
            "कृष्ण चतुर्दशी",
            "अमावस"};  //30

    /**
     * Holds the Gregorian month names with 0-based indexes, January at 0. getMonthName has no
     * language switch, so this table is used for every language setting.
     */
    static String[] MONTH_NAMES_ENGLISH = {"January",
            "February",
            "March",
            "April",
            "May",
            "June",
            "July",
            "August",
            "September",
            "October",
            "November",
            "December"
    };

    /**
     * Holds twelve Hindu month names, from Chaitra at index 0 to Falgun at 11. getHinduMonthName
     * takes months numbered 1 to 12 and subtracts one, so month 5 maps to index 4, Shravan.
     */
    static String[] HINDU_MONTH_NAMES = {"Chaitra",
            "Vaishakh",
            "Jyeshtha",
            "Aashadh",
            "Shravan",
            "Bhadrapad",
            "Ashwin",
            "Kartik",
            "Margashirsha",
            "Paush",
            "Magh",
            "Falgun"};

    /**
     * Holds the Marathi Hindu month names for language 1, in the same order as HINDU_MONTH_NAMES.
     */
    static String[] HINDU_MONTH_NAMES_MARATHI = {"चैत्र",
            "वैशाख",
            "ज्येष्ठ",
            "आषाढ",
            "श्रावण",   // 4
            "भाद्रपद",
            "आश्विन",
            "कार्तिक",
            "मार्गशीर्ष ",
            "पौष",
            "माघ",
            "फाल्गुन"};

    /**
     * Holds the Hindi Hindu month names for language 3. getHinduMonthName also uses this table as
     * the fallback for unknown language codes.
     */
    static String[] HINDU_MONTH_NAMES_HINDI = {"चैत्र",
            "वैशाख",
            "जेष्ठ",
            "आषाढ़",     // 3
            "सावन",     // 4
            "भाद्रपद",
            "अश्विन",      //6
            "कार्तिक",
            "मार्गशीष",
            "पौष",
            "माघ",
            "फाल्गुन"};

    /**
     * Holds the Gujarati Hindu month names for language 2, kept in the same twelve-entry order.
     */
    static String[] HINDU_MONTH_NAMES_GUJARATHI = {"ચૈત્ર",
            "વૈશાખ", // 2
            "જેઠ",
            "અષાઢ",
            "શ્રાવણ",     // 4
            "ભાદરવો",
            "આસો",      //6
            "કારતક",
            "માગશર",
            "પોષ",
            "મહા",
            "ફાગણ"};

    /**
     * Holds 27 nakshatras, which getNakshatraName reads with no offset: index 0 is Ashiwini and
     * index 26 is Revathi. The three translated tables must keep this order and length.
     */
    static String[] NAKASHTRA_NAMES = {"Ashiwini",
            "Bharani",
            "Krithika",
            "Rohini",
            "Mrigasira",
            "Ardra",
            "Punarvasu",
            "Pushyami",
            "Ashlesha",
            "Magha",
            "Purva",
            "Uttara ",
            "Hasta",
            "Chitra",
            "Swati",
            "Vishakha",
            "Anuradha",
            "Jyesta",
            "Moola",
            "Purvashadha",
            "Uttarashadha",
            "Shravan",
            "Dhanishta",
            "Satabhisham",
            "Poorvabhadra",
            "Uttarabhadra",
            "Revathi"

    };

    /**
     * Holds the Marathi nakshatra names for language 1, parallel to NAKASHTRA_NAMES.
     */
    static String[] NAKASHTRA_NAMES_MARATHI = {"अश्विनी",         //0
            "भरनी",
            "कृतिका",
            "रोहिणी",
            "मृगशीर्ष",       //4
            "आर्द्रा",
            "पुनर्वसु",
            "पुष्य",
            "आश्लेषा",
            "मघा",
            "पूर्वा",
            "उत्तरा",
            "हस्त",
            "चित्रा",
            "स्वाति",
            "विशाखा",
            "अनुराधा",
            "ज्येष्ठा",
            "मूळ",
            "पूर्वषाढा ",
            "उत्तराषाढा",
            "श्रवण",
            "धनिष्ठा",
            "शततारका",              //24
            "पूर्व भाद्रपदा",
            "उ. भाद्रपदा",
            "रेवती"
    };

    /**
     * Holds the Hindi nakshatra names for language 3. Leading and trailing spaces in some entries
     * are returned as they are.
     */
    static String[] NAKASHTRA_NAMES_HINDI = {"अश्विनी",
            "भरणी",
            "कृतिका",
            "रोहिणी",
            "मृगसिर",
            "आर्द्रा",
            "पुनर्वसु",
            "पुष्य",
            "अश्लेषा ",
            "माघ",
            "पूर्वा",
            "उत्तरा",
            "हस्त",
            "चित्रा",
            "स्वाति",
            "विशाखा",
            "अनुराधा",
            "ज्येष्ठा",
            "मूल",
            "पूर्वाषाढा",
            "उत्तराषाढा",
            "श्रवण",
            "धनिष्ठा",
            "शततारका ",
            " पूर्व भाद्रपदा ",
            "उ. भाद्रपदा ",
            " रेवती "
    };

    /**
     * Holds the Gujarati nakshatra names for language 2, in the same 27-entry order.
     */
    static String[] NAKASHTRA_NAMES_GUJARATHI = {
            "અશ્વિની",
            "ભરની",
            "કૃતિકા",
            "રોહિનિ",
            "મ્રીગસરા",
            "આર્દ્ર",
            "પુનર્વસુ",
            "પુશ્ય",
            "આશ્લેષા",
            "મખા",
            "પૂર્વા",
            "ઉત્તરા.",
            "હસ્તા",
            "ચિત્ત",
            "સ્વાતિ",
            "વિશાકા",
            "અનુરાધા",
            "જ્યેષ્ટા",
            "મૂળ",
            "પૂર્વાશાઢા",
            "ઉત્તરશાઢા",
            "શ્રવણ",
            "ધનીષ્ટા",
            "શતતારાકા",
            "પૂર્વ ભાદ્રપદ",
            "ઉ. ભાદ્રપદ",
            "રેવતી"
    };

    /**
     * Holds 27 yogas, which getYogaName reads at 0 to 26: Vishkambha at index 0 and Vaidhrthi at
     * 26. The translations must stay index for index with this table.
     */
    static String[] YOGA_NAMES = {"Vishkambha",
            "Priti",
            "Ayushman",
            "Saubhagya",
            "Shoban",
            "Atiganda",
            "Sukarma",
            "Dhriti",
            "Soola", //8
            "Ganda",//9
            "Vriddhi",//10
            "Dhruva",
            "Vyaghata",
            "Harshana",
            "Vajra",
            "Siddhi",
            "Vyatipata",
            "Variyana",
            "Parigha",
            "Siva",
            "Siddha",
            "Sandhya",
            "Subha",
            "Sukla",
            "Brahma",
            "Indra",
            "Vaidhrthi"

    };

    /**
     * Holds the Marathi yoga names for language 1. From index 12 on, several entries carry
     * surrounding spaces, and these reach the display as they are.
     */
    static String[] YOGA_NAMES_MARATHI = {"विष्कंभ",
            "प्रीति",
            "आयुष्मान",
            "सौभाग्य",
            "शोभन",
            "अतिगंड",
            "सुकर्मा",
            "धृति",
            "शूल", //8
            "गंड",//9
            "वृद्धि",//10
            "ध्रुव",
            "व्याघात ",
            "हर्षण ",
            " वज्र ",
            " सिद्धि ",
            " व्यतिपात ",
            " वरीयान ",
            " परिघ ",
            " शिव ",
            " सिद्ध ",
            " साध्य ",
            " शुभ ",
            " शुक्ल ",
            " ब्रह्मा ",
            "इंद्र",
            "वैधृति"

    };

    /**
     * Holds the Hindi yoga names for language 3, parallel to YOGA_NAMES.
     */
    static String[] YOGA_NAMES_HINDI = {"विष्कंभ",
            "प्रीति",
            "आयुष्मान",
            "सौभाग्य",
            "शोभन",
            "अतिगंड",
            "सुकर्मा",
            "धृति",
            "शूल", //8
            "गंड",//9
            "वृद्धि",//10
            "ध्रुव",
            "व्याघात ",
            "हर्षन",
            " वज्र ",
            " सिद्धि ",
            " व्यतिपात ",
            " वरीयान ",
            " परिघ ",
            " शिव ",
            " सिद्ध ",
            " साध्य ",
            " शुभ ",
            " शुक्ल ",
            " ब्रह्मा ",
            "इंद्र",
            "वैधृति"
    };

    /**
     * Holds the Gujarati yoga names for language 2, with 27 entries in the same order.
     */
    static String[] YOGA_NAMES_GUJARATHI = {
            "વિશ્કામ્ભા",
            "પરિતિ",
            "આયુષ્માન",
            "સોઉભાગ્ય",
            "સોભાન",
            "અતીગંડા",
            "સુકાર્માં",
            "ધરિતી",
            "સૂલા",
            "ગંડ",
            "વ્રીદ્ધી",         //10
            "ધ્રુવ",
            "વ્યઘત",
            "હર્ષણ",
            "વજ્ર",
            "સિધ્ધિ",
            "વ્યતિપાત",
            "વરીયાન",
            "પરીઘા",
            "સિવા",
            "સિદ્ધ",
            "સાધ્ય",
            "સુભા",
            "સુકલા ",
            "બ્રહ્મા",
            "ઇન્દ્ર",
            "વૈધૃતિ "};

    /**
     * Holds 30 karana names, which getKaran1Name reads with a 0-based n. Index 0 (Kimstughna) and
     * index 29 (Chatushpad) stand alone. Indexes 1 to 28 repeat the seven-name run Baalava,
     * Taitila, Vanija, Bava, Kaulava, Garaj, Vishti four times.
     */
    static String[] KARANA1_NAMES =
            {"Kimstughna",          //0
                    "Baalava",
                    "Taitila",
                    "Vanija",
                    "Bava",

                    "Kaulava",
                    "Garaj",
                    "Vishti",
                    "Baalava",
                    "Taitila",

                    "Vanija",
                    "Bava",
                    "Kaulava",
                    "Garaj",
                    "Vishti",

                    "Baalava",  //15
                    "Taitila",
                    "Vanija",
                    "Bava",
                    "Kaulava",

                    "Garaj",
                    "Vishti",
                    "Baalava",
                    "Taitila",
                    "Vanija",

                    "Bava",    //25
                    "Kaulava",
                    "Garaj",
                    "Vishti",
                    "Chatushpad"}; //29

    /**
     * Holds 30 names for getKaran2Name. It repeats the same seven names four times over indexes 0
     * to 27, starting at Bava, then adds Sakuna at 28 and Naga at 29. The two tables differ at a
     * given index: index 1 gives Baalava in KARANA1_NAMES but Kaulava here.
     */
    static String[] KARANA2_NAMES =
            {"Bava",     //0
                    "Kaulava",
                    "Garaj",
                    "Vishti",
                    "Baalava",

                    "Taitila",
                    "Vanija",
                    "Bava",
                    "Kaulava",
                    "Garaj",

                    "Vishti",
                    "Baalava",   //11
                    "Taitila",
                    "Vanija",
                    "Bava",

                    "Kaulava",      //16
                    "Garaj",
                    "Vishti",
                    "Baalava",
                    "Taitila",

                    "Vanija",
                    "Bava",
                    "Kaulava",
                    "Garaj",
                    "Vishti",

                    "Baalava",
                    "Taitila",
                    "Vanija",
                    "Sakuna",
                    "Naga"};

    /**
     * Holds the Marathi counterpart of KARANA1_NAMES for language 1, with the same 30 positions.
     */
    static String[] KARANA1_NAMES_MARATHI =
            {"किंस्तुघ्न",          //0
                    "बालव",
                    "तैतिल",
                    "वणिज",
                    "बव",

                    "कौलव",
                    "गरज",
                    "विष्टि",
                    "बालव",
                    "तैतिल",

                    "वणिज",
                    "बव",
                    "कौलव",
                    "गरज",
                    "विष्टि",

                    "बालव",  //15
                    "तैतिल",
                    "वणिज",
                    "बव",
                    "कौलव",

                    "गरज",
                    "विष्टि",
                    "बालव",
                    "तैतिल",
                    "वणिज",

                    "बव",    //25
                    "कौलव",
                    "गरज",
                    "विष्टि",
                    "चतुष्पाद"}; //29

    /**
     * Holds the Marathi counterpart of KARANA2_NAMES for language 1, with the same 30 positions.
     */
    static String[] KARANA2_NAMES_MARATHI =
            {"बव",     //0
                    "कौलव",
                    "गरज",
                    "विष्टि",
                    "बालव",

                    "तैतिल",
                    "वणिज",
                    "बव",
                    "कौलव",
                    "गरज",

                    "विष्टि",
                    "बालव",   //11
                    "तैतिल",
                    "वणिज",
                    "बव",

                    "कौलव",      //16
                    "गरज",
                    "विष्टि",
                    "बालव",
                    "तैतिल",

                    "वणिज",
                    "बव",
                    "कौलव",
                    "गरज",
                    "विष्टि",

                    "बालव",
                    "तैतिल",
                    "वणिज",
                    "सकुना",
                    "नाग"};


    /**
     * Holds the Hindi counterpart of KARANA1_NAMES for language 3, index for index.
     */
    static String[] KARANA1_NAMES_HINDI =
            {"किंस्तुघ्न",          //0
                    "बालव",
                    "तैतिल",
                    "वनिज",
                    "बव",

                    "कौवाल",
                    "गरज",
                    "विष्टि",
                    "बालव",
                    "तैतिल",

                    "वनिज",
                    "बव",
                    "कौलव",
                    "गरज",
                    "विष्टि",

                    "बालव",  //15
                    "तैतिल",
                    "वनिज",
                    "बव",
                    "कौलव",

                    "गरज",
                    "विष्टि",
                    "बालव",
                    "तैतिल",
                    "वनिज",

                    "बव",    //25
                    "कौलव",
                    "गरज",
                    "विष्टि",
                    "चतुष्पाद"}; //29

    /**
     * Holds the Hindi counterpart of KARANA2_NAMES for language 3, index for index.
     */
    static String[] KARANA2_NAMES_HINDI =
            {"बव",     //0
                    "कौलव",
                    "गरज",
                    "विष्टि",
                    "बालव",

                    "तैतिल",
                    "वनिज",
                    "बव",
                    "कौलव",
                    "गरज",

                    "विष्टि",
                    "बालव",   //11
                    "तैतिल",
                    "वनिज",
                    "बव",

                    "कौलव",      //16
                    "गरज",
                    "विष्टि",
                    "बालव",
                    "तैतिल",

                    "वनिज",
                    "बव",
                    "कौवाल",
                    "गरज",
                    "विष्टि",

                    "बालव",
                    "तैतिल",
                    "वनिज",
                    "सकुना",
                    "नाग"};

    /**
     * Holds the Gujarati counterpart of KARANA1_NAMES for language 2, with 30 entries, index 0 to
     * 29.
     */
    static String[] KARANA1_NAMES_GUJRATI =
            {
                    "કિંસ્તુઘ્ન", //0
                    "બળવા",
                    "તીતીલા",
                    "વાનીજા",
                    "બાવા",
                    "કૌલવ",    //5
                    "ગર",
                    "વિષ્ટિ",
                    "બળવા",
                    "તીતીલા",
                    "વાનીજા",   //10
                    "બાવા",
                    "કૌલવ",
                    "ગર",
                    "વિષ્ટિ",
                    "બળવા",  //15
                    "તીતીલા",
                    "વાનીજા",
                    "બાવા",
                    "કૌલવ",
                    "ગર",      //20
                    "વિષ્ટિ",
                    "બળવા",
                    "તીતીલા",
                    "વાનીજા",
                    "બાવા",    //25
                    "કૌલવ",
                    "ગર",
                    "વિષ્ટિ",
                    "ચતુષ્પાદ"  //29
            };

    /**
     * Holds the Gujarati counterpart of KARANA2_NAMES for language 2, with 30 entries at indexes 0
     * to 29, ending with the two names that stand outside the repeating run.
     */
    static String[] KARANA2_NAMES_GUJRATI =
            {"બાવા",  //0
                    "કૌલવ",
                    "ગર",
                    "વિષ્ટિ",
                    "બળવા",

                    "તીતીલા",
                    "વાનીજા",  //6
                    "બાવા",
                    "કૌલવ",
                    "ગર",
                    "વિષ્ટિ",  //10
                    "બળવા",
                    "તીતીલા",
                    "વાનીજા",
                    "બાવા",

                    "કૌલવ",  //15
                    "ગર",
                    "વિષ્ટિ",
                    "બળવા",
                    "તીતીલા",

                    "વાનીજા",//20
                    "બાવા",
                    "કૌલવ",
                    "ગર",
                    "વિષ્ટિ",

                    "બળવા",  //25
                    "તીતીલા",
                    "વાનીજા",
                    "સકુના",
                    "નાગા"  //30
            };

    //![End] Important Basic Data


    public static String getTITHI_NAMES(int n)
    {
        // Returns the tithi label for n, numbered 1 to 30, in the current language. For example, n
        // = 1 reads index 0 (Shukla Pratipada in the English-text table) and n = 30 reads index
        // 29.
        String retString = "";
        // The language is read fresh on each call, so a change takes effect at the next lookup.
        // Codes 0 to 3 pick a table, and any other code falls back to the English-text table.
        switch (GlobalData.getInstance().getLanguage())
        {
            case 0:
                // The minus one turns the caller's 1-based tithi number into the table index.
                retString = TITHI_NAMES[n - 1];
                break;
            case 1:
                retString = TITHI_NAMES_MARATHI[n - 1];
                break;
            case 2:
                retString = TITHI_NAMES_GUJARATHI[n - 1];
                break;
            case 3:
                retString = TITHI_NAMES_HINDI[n - 1];
                break;
            default:
                retString = TITHI_NAMES[n - 1];
                break;
        }

        return retString;
    }

    /**
     * Returns the Gregorian month name for a 0-based n with no language switch, so 0 gives January
     * and 11 gives December.
     */
    public static  String getMonthName(int n)
    {
        return MONTH_NAMES_ENGLISH[n];
    }

    /**
     * Builds a Hindu month label from a 1-based month number that may be flagged as an extra
     * month. It works in two passes over the language: the first runs only when n exceeds 100 and
     * picks a short prefix, and the second picks the name table.
     */
    public static  String getHinduMonthName(int n)
    {

        String preMonthString = "";

        // Values above 100 mark an adhik (extra) month
        if (n > 100)
        {
            // Strips the 100 offset before indexing, so n = 105 becomes month 5. Valid inputs are
            // therefore 1 to 12 and 101 to 112.
            n = n - 100;

            // Picks a prefix for each language. An unknown code leaves the prefix empty even for
            // an extra month.
            switch (GlobalData.getInstance().getLanguage())
            {
                case 0:
                    preMonthString = "Ex. ";
                    break;
                case 1:
                    preMonthString = "अ.";
                    break;
                case 2:
                    preMonthString = "અ.";
                    break;
                case 3:
                    preMonthString = "अ.";
                    break;
                default:
                    preMonthString = "";
                    break;
            }
        }
        // The space is added even when preMonthString stays empty. Every result therefore starts
        // with the prefix plus a space: month 5 in language 0 gives " Shravan", and 105 gives "Ex.
        // Shravan" with two spaces.
        String retString = "";
        switch (GlobalData.getInstance().getLanguage())
        {
            case 0:
                retString = preMonthString + " " + HINDU_MONTH_NAMES[n - 1];
                break;
            case 1:
                retString = preMonthString + " " + HINDU_MONTH_NAMES_MARATHI[n - 1];
                break;
            case 2:
                retString = preMonthString + " " + HINDU_MONTH_NAMES_GUJARATHI[n - 1];
                break;
            case 3:
                retString = preMonthString + " " + HINDU_MONTH_NAMES_HINDI[n - 1];
                break;
            // Unlike the other getters, an unknown language falls back to the Hindi month table
            // rather than the English-text one, and its prefix is empty.
            default:
                retString = preMonthString + " " + HINDU_MONTH_NAMES_HINDI[n - 1];
                break;
        }

        return retString;
    }

    /**
     * Returns the nakshatra label for a 0-based n from 0 to 26 in the current language. An unknown
     * language code falls back to NAKASHTRA_NAMES.
     */
    public static  String getNakshatraName(int n)
    {
        String retString = "";
        switch (GlobalData.getInstance().getLanguage())
        {
            case 0:
                retString = NAKASHTRA_NAMES[n];
                break;
            case 1:
                retString = NAKASHTRA_NAMES_MARATHI[n];
                break;
            case 2:
                retString = NAKASHTRA_NAMES_GUJARATHI[n];
                break;
            case 3:
                retString = NAKASHTRA_NAMES_HINDI[n];
                break;
            default:
                retString = NAKASHTRA_NAMES[n];
                break;
        }

        return retString;
    }

    /**
     * Returns the yoga label for a 0-based n from 0 to 26. It uses the same language switch as the
     * other getters, with YOGA_NAMES as the fallback.
     */
    public static String getYogaName(int n)
    {
        String retString = "";
        switch (GlobalData.getInstance().getLanguage())
        {
            case 0:
                retString = YOGA_NAMES[n];
                break;
            case 1:
                retString = YOGA_NAMES_MARATHI[n];
                break;
            case 2:
                retString = YOGA_NAMES_GUJARATHI[n];
                break;
            case 3:
                retString = YOGA_NAMES_HINDI[n];
                break;
            default:
                retString = YOGA_NAMES[n];
                break;
        }

        return retString;
    }

    /**
     * Returns the label from the KARANA1 tables at a 0-based n from 0 to 29. Language 2 reads the
     * _GUJRATI-suffixed table, and unknown codes fall back to KARANA1_NAMES.
     */
    public static  String getKaran1Name(int n)
    {
        String retString = "";
        switch (GlobalData.getInstance().getLanguage())
        {
            case 0:
                retString = KARANA1_NAMES[n];
                break;
            case 1:
                retString = KARANA1_NAMES_MARATHI[n];
                break;
            case 2:
                retString = KARANA1_NAMES_GUJRATI[n];
                break;
            case 3:
                retString = KARANA1_NAMES_HINDI[n];
                break;
            default:
                retString = KARANA1_NAMES[n];
                break;
        }

        return retString;
    }

    /**
     * Works like getKaran1Name but reads the KARANA2 tables, so the same n gives a different name;
     * for example, n = 0 gives Bava rather than Kimstughna in the English-text tables.
     */
    public static  String getKaran2Name(int n)
    {
        String retString = "";
        switch (GlobalData.getInstance().getLanguage())
        {
            case 0:
                retString = KARANA2_NAMES[n];
                break;
            case 1:
                retString = KARANA2_NAMES_MARATHI[n];
                break;
            case 2:
                retString = KARANA2_NAMES_GUJRATI[n];
                break;
            case 3:
                retString = KARANA2_NAMES_HINDI[n];
                break;
            default:
                retString = KARANA2_NAMES[n];
                break;
        }

        return retString;
    }

    /**
     * Returns VrajaKalTime[n] with no language switch and no offset, so n must be 0 to 26.
     */
    public static  double getVrajaKalTime(int n)
    {
        return VrajaKalTime[n];
    }

    /**
     * Returns the sign label for a 0-based n from 0 to 11, taken from the SUNSIGN tables in the
     * current language.
     */
    public static  String getSunSignName(int n)
    {
        String retString = "";
        switch (GlobalData.getInstance().getLanguage())
        {
            case 0:
                retString = SUNSIGN_NAMES[n];
                break;
            case 1:
                retString = SUNSIGN_NAMES_MARATHI[n];
                break;
            case 2:
                retString = SUNSIGN_NAMES_GUJARATHI[n];
                break;
            case 3:
                retString = SUNSIGN_NAMES_HINDI[n];
                break;
            default:
                retString = SUNSIGN_NAMES[n];
                break;
        }

        return retString;
    }

    /**
     * Uses the same SUNSIGN tables and switch as getSunSignName, so for any n and language the two
     * methods return identical strings.
     */
    public static  String getMoonSignName(int n)
    {
        String retString = "";
        switch (GlobalData.getInstance().getLanguage())
        {
            case 0:
                retString = SUNSIGN_NAMES[n];
                break;
            case 1:
                retString = SUNSIGN_NAMES_MARATHI[n];
                break;
            case 2:
                retString = SUNSIGN_NAMES_GUJARATHI[n];
                break;
            case 3:
                retString = SUNSIGN_NAMES_HINDI[n];
                break;
            default:
                retString = SUNSIGN_NAMES[n];
                break;
        }

        return retString;
    }





}
