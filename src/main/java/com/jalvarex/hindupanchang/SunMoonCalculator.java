package com.jalvarex.hindupanchang;

import org.shredzone.commons.suncalc.MoonTimes;

import java.time.Instant;
import java.util.Date;

/**
 * Moonrise and moonset at a place, handed on to commons-suncalc. The date and time given are
 * taken as UT; the search starts at that date's local mean midnight at the place's longitude and
 * finds the first rise and the first set after it.
 */
public class SunMoonCalculator {
    private static final double JULIAN_DAY_OF_EPOCH = 2440587.5;
    private static final double MILLIS_PER_DAY = 86400000.0;

    private final Instant start;
    private final double latitude;
    private final double longitude;

    /** Julian days (UT) of the moonrise and the moonset, set by calcSunAndMoon. */
    public double moonRise;
    public double moonSet;

    public SunMoonCalculator(int year, int month, int day, int hour, int minute, int second,
                             double longitudeRadians, double latitudeRadians) {
        longitude = Math.toDegrees(longitudeRadians);
        latitude = Math.toDegrees(latitudeRadians);
        long utMillis = java.time.LocalDateTime.of(year, month, day, hour, minute, second)
                .toInstant(java.time.ZoneOffset.UTC).toEpochMilli();
        start = Instant.ofEpochMilli(utMillis - (long) (longitude / 360.0 * MILLIS_PER_DAY));
    }

    public void calcSunAndMoon() {
        MoonTimes times = MoonTimes.compute().on(start).at(latitude, longitude).execute();
        moonRise = toJulianDay(times.getRise().toInstant());
        moonSet = toJulianDay(times.getSet().toInstant());
    }

    private static double toJulianDay(Instant instant) {
        return JULIAN_DAY_OF_EPOCH + instant.toEpochMilli() / MILLIS_PER_DAY;
    }

    public static Date getUTCDate(double julianDay) {
        return new Date(Math.round((julianDay - JULIAN_DAY_OF_EPOCH) * MILLIS_PER_DAY));
    }
}
