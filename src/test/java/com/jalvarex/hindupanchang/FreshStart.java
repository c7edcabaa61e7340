package com.jalvarex.hindupanchang;

import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app afresh for each test: the app keeps its settings and database in statics. */
final class FreshStart {

    static MainActivity start() {
        return launch().get();
    }

    static ActivityController<MainActivity> launch() {
        reset(GlobalData.class, "me");
        reset(DatabaseAccess.class, "instance");
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Starts the activity that the given one asked for, as Android would. */
    static <T extends android.app.Activity> ActivityController<T> next(android.app.Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Clears a static, as a restart of the process does. */
    static void reset(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            if (field.get(null) instanceof DatabaseAccess)
                ((DatabaseAccess) field.get(null)).close();
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
