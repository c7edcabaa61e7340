// Computes the panchang data that the app reads from src/main/assets (see README):
//  - data/nm_YYYY.txt (1900-2099): per Gregorian month the last new moon in IST, "day,HH:mm,M",
//    with M the Hindu month that ends at it (101-112 for an adhik month);
//  - data/names_samvat.txt: "saka,English,Devanagari,Gujarati" for Saka 1821-2022;
//  - on standard output, the SQL of Sq4.db: the tropical ecliptic longitudes of the Sun and the
//    Moon at 0h UT of every date from 1899-12-01 to 2100-01-31.
// Positions and new moons come from time4j's net.time4j.calendar.astro (geocentric, apparent).
import net.time4j.Moment;
import net.time4j.calendar.astro.EquatorialCoordinates;
import net.time4j.calendar.astro.GeoLocation;
import net.time4j.calendar.astro.MoonPhase;
import net.time4j.calendar.astro.MoonPosition;
import net.time4j.calendar.astro.SolarTime;
import net.time4j.calendar.astro.SunPosition;
import net.time4j.scale.TimeScale;

import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GenerateData {
    /**
     * Latitude and longitude both zero, passed as the observer location to every Sun and Moon
     * position call.
     */
    static final GeoLocation EARTH = SolarTime.ofLocation(0, 0);
    /**
     * The new moons are dated and timed in this fixed +05:30 offset, not in UT.
     */
    static final ZoneOffset IST = ZoneOffset.ofHoursMinutes(5, 30);

    static final String[] SAMVATSARA_ENGLISH = {"Prabhava", "Vibhava", "Shukla", "Pramoda",
            "Prajapati", "Angirasa", "Shrimukha", "Bhava", "Yuva", "Dhatri", "Ishvara", "Bahudhanya",
            "Pramathi", "Vikrama", "Vrisha", "Chitrabhanu", "Svabhanu", "Tarana", "Parthiva", "Vyaya",
            "Sarvajit", "Sarvadhari", "Virodhi", "Vikriti", "Khara", "Nandana", "Vijaya", "Jaya",
            "Manmatha", "Durmukhi", "Hevilambi", "Vilambi", "Vikari", "Sharvari", "Plava",
            "Shubhakrit", "Shobhakrit", "Krodhi", "Vishvavasu", "Parabhava", "Plavanga", "Kilaka",
            "Saumya", "Sadharana", "Virodhikrit", "Paridhavi", "Pramadi", "Ananda", "Rakshasa", "Nala",
            "Pingala", "Kalayukti", "Siddharthi", "Raudra", "Durmati", "Dundubhi", "Rudhirodgari",
            "Raktakshi", "Krodhana", "Akshaya"};
    static final String[] SAMVATSARA_DEVANAGARI = {"प्रभव", "विभव", "शुक्ल", "प्रमोद", "प्रजापति",
            "अंगिरा", "श्रीमुख", "भाव", "युवा", "धाता", "ईश्वर", "बहुधान्य", "प्रमाथी", "विक्रम", "वृष",
            "चित्रभानु", "सुभानु", "तारण", "पार्थिव", "व्यय", "सर्वजित", "सर्वधारी", "विरोधी", "विकृति",
            "खर", "नंदन", "विजय", "जय", "मन्मथ", "दुर्मुखी", "हेमलंबी", "विलंबी", "विकारी", "शार्वरी",
            "प्लव", "शुभकृत", "शोभकृत", "क्रोधी", "विश्वावसु", "पराभव", "प्लवंग", "कीलक", "सौम्य",
            "साधारण", "विरोधकृत", "परिधावी", "प्रमादी", "आनंद", "राक्षस", "नल", "पिंगल", "कालयुक्त",
            "सिद्धार्थी", "रौद्र", "दुर्मति", "दुंदुभी", "रुधिरोद्गारी", "रक्ताक्षी", "क्रोधन", "अक्षय"};

    public static void main(String[] args) throws IOException {
        // The assets directory is the only argument; without it this line throws
        // ArrayIndexOutOfBoundsException.
        Path assets = Path.of(args[0]);
        Files.createDirectories(assets.resolve("data"));

        // The writer is never closed, so the flush after COMMIT is what gets the buffered SQL onto
        // standard output.
        PrintWriter sql = new PrintWriter(System.out, false, StandardCharsets.UTF_8);
        sql.println("CREATE TABLE longitudes (date TEXT PRIMARY KEY, sun REAL, moon REAL);");
        sql.println("BEGIN;");
        for (LocalDate d = LocalDate.of(1899, 12, 1); !d.isAfter(LocalDate.of(2100, 1, 31)); d = d.plusDays(1)) {
            Moment m = moment(d.atStartOfDay());
            // The date key drops the dashes, e.g. 1899-12-01 becomes 18991201; Locale.ROOT keeps a
            // dot as the decimal separator in the SQL.
            sql.printf(Locale.ROOT, "INSERT INTO longitudes VALUES('%s',%.6f,%.6f);%n",
                    d.toString().replace("-", ""), sunLongitude(m), moonLongitude(m));
        }
        sql.println("COMMIT;");
        sql.flush();

        // every new moon from late 1899 to early 2100, with the Hindu month that ends at it
        List<LocalDateTime> newMoons = new ArrayList<>();
        List<Integer> months = new ArrayList<>();
        int previousSign = -1;
        // The first new moon found only seeds previousSign and is not stored, so the search starts
        // a month before 1900.
        Moment m = moment(LocalDateTime.of(1899, 11, 1, 0, 0));
        // Runs until the newest stored new moon is in March 2100 or later, so December 2099 still
        // has a later new moon for the fallback below.
        while (newMoons.isEmpty() || newMoons.get(newMoons.size() - 1).getYear() < 2100
                || newMoons.get(newMoons.size() - 1).getMonthValue() < 3) {
            m = MoonPhase.NEW_MOON.atOrAfter(m);
            LocalDateTime ist = LocalDateTime.ofEpochSecond(m.getPosixTime(), 0, IST);
            double sidereal = sunLongitude(m) - ayanamsa(ist.getDayOfMonth(), ist.getMonthValue(), ist.getYear());
            // Brings the sidereal longitude into [0, 360) before taking the 30-degree sign, e.g.
            // 10 minus an ayanamsa of 23 gives -13, then 347, then sign 11.
            int sign = (int) Math.floor(((sidereal % 360) + 360) % 360 / 30.0);
            if (previousSign >= 0) {
                newMoons.add(ist);
                // A sign change since the last new moon gives month sign+1 (1 to 12); no change
                // marks an adhik month numbered 100 plus the following month, e.g. sign 11 twice
                // gives 100 + 0 + 1 = 101.
                months.add(sign != previousSign ? sign + 1 : 100 + (sign + 1) % 12 + 1);
            }
            previousSign = sign;
            // Moving one day past the new moon just found makes the next atOrAfter call return the
            // following one instead of the same one.
            m = Moment.of(m.getPosixTime() + 86400, TimeScale.POSIX);
        }

        for (int year = 1900; year <= 2099; year++) {
            StringBuilder file = new StringBuilder();
            for (int month = 1; month <= 12; month++) {
                int found = -1;
                for (int i = 0; i < newMoons.size(); i++) {
                    LocalDateTime nm = newMoons.get(i);
                    // A later new moon in the same month overwrites found, so found ends on the
                    // last new moon of the month; the fallback is taken only when the month has
                    // none.
                    if (nm.getYear() == year && nm.getMonthValue() == month) found = i;
                    else if (found < 0 && nm.toLocalDate().isAfter(LocalDate.of(year, month, 1).plusMonths(1).minusDays(1))) {
                        found = i;  // no new moon this month: the first one after it
                        break;
                    }
                    // The search stops once the new moons are more than a year past the target
                    // year.
                    if (nm.getYear() > year + 1) break;
                }
                LocalDateTime nm = newMoons.get(found);
                int day = nm.getDayOfMonth();
                // A fallback new moon counts on past the end of the month, e.g. a 28-day February
                // whose next new moon falls on 1 March gets day 29.
                if (nm.getMonthValue() != month)
                    day += LocalDate.of(year, month, 1).lengthOfMonth();
                file.append(String.format(Locale.ROOT, "%d,%02d:%02d,%d%n", day, nm.getHour(), nm.getMinute(), months.get(found)));
            }
            Files.writeString(assets.resolve("data/nm_" + year + ".txt"), file.toString());
        }

        StringBuilder names = new StringBuilder();
        for (int saka = 1821; saka <= 2022; saka++) {
            // Saka 1821 gives (1821 + 11) % 60 = 32, the name at index 32 of each array, and the
            // cycle repeats every 60 years.
            int i = (saka + 11) % 60;
            names.append(saka).append(',').append(SAMVATSARA_ENGLISH[i]).append(',')
                    .append(SAMVATSARA_DEVANAGARI[i]).append(',').append(gujarati(SAMVATSARA_DEVANAGARI[i])).append('\n');
        }
        Files.writeString(assets.resolve("data/names_samvat.txt"), names.toString());
    }

    static Moment moment(LocalDateTime ut) {
        return Moment.of(ut.toEpochSecond(ZoneOffset.UTC), TimeScale.POSIX);
    }

    /** Ecliptic longitude of date, in degrees [0, 360), from right ascension and declination. */
    static double eclipticLongitude(EquatorialCoordinates c, Moment m) {
        // Julian centuries since J2000: POSIX seconds over 86400 plus 2440587.5 is the Julian Day,
        // e.g. 946728000 gives 2451545 and t = 0.
        double t = (m.getPosixTime() / 86400.0 + 2440587.5 - 2451545.0) / 36525.0;
        double e = Math.toRadians(23.439291 - 0.0130042 * t);
        double a = Math.toRadians(c.getRightAscension());
        double d = Math.toRadians(c.getDeclination());
        // Converts right ascension and declination to ecliptic longitude through the obliquity e
        // computed above.
        double l = Math.toDegrees(Math.atan2(Math.sin(a) * Math.cos(e) + Math.tan(d) * Math.sin(e), Math.cos(a)));
        // atan2 returns (-180, 180], so negative results are shifted into [0, 360).
        return l < 0 ? l + 360 : l;
    }

    static double sunLongitude(Moment m) {
        return eclipticLongitude(SunPosition.at(m, EARTH), m);
    }

    static double moonLongitude(Moment m) {
        return eclipticLongitude(MoonPosition.at(m, EARTH), m);
    }

    /** PanchangCalculator's own ayanamsa. */
    static double ayanamsa(int d, int m, int y) {
        // A polynomial in the year over 1000, plus a small term for the fraction of the year
        // already passed; for 1 January 2000 it gives about 23.86 degrees.
        return -6.92416 + 16.90709 * y / 1000.0 - 0.757371 * y / 1000.0 * y / 1000.0
                + (m - 1.0 + d / 30.0) * 1.1574074 / 1000.0;
    }

    /** The Gujarati block follows the Devanagari one, 0x180 code points further on. */
    static String gujarati(String devanagari) {
        StringBuilder s = new StringBuilder();
        for (char ch : devanagari.toCharArray())
            s.append((char) (ch + 0x180));
        return s.toString();
    }
}
