/*
 * Lists the three choices for what closing the app does, each tied to a lowercase wire value. It
 * supplies a kotlinx enum serializer that reads and writes those values, built by createSerializer
 * and also held in a cache created on first use.
 */
package ru.obnoro.proxyswitcher.contracts;


import serializers.SerializationHelper;

import lambdas.SerializerLambda;

import lazy.LazyHolder;
import lazy.LazyMode;

import app.model.CloseBehaviorSerializers;

import app.ui.ComposeHelpers;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

public enum CloseBehavior {
    Ask("ask"),
    Minimize("minimize"),
    Exit("exit");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final CloseBehaviorSerializers Companion = new CloseBehaviorSerializers();
    /**
     * Not built when the class loads; it is created the first time the cached serializer is read.
     */
    public static final LazyHolder $cachedSerializer$delegate = ComposeHelpers.lazyWithMode(LazyMode.PUBLICATION, new SerializerLambda(5));
    private final String wireValue;

    private CloseBehavior(String wireValue) {
        this.wireValue = wireValue;
    }

    // Serializes each constant under its wire value.
    private static final KSerializer _init_$_anonymous_() {
        // Names pair with values() by position, so this array must follow the declaration order.
        // It repeats each wireValue by hand, so renaming "minimize" only in the constructor would
        // leave the serialized form unchanged.
        return SerializationHelper.createEnumSerializer("ru.obnoro.proxyswitcher.contracts.CloseBehavior", values(),
                new String[]{"ask", "minimize", "exit"}, new Annotation[][]{null, null, null});
    }

    public static KSerializer createSerializer() {
        return _init_$_anonymous_();
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getWireValue() {
        return this.wireValue;
    }
}
