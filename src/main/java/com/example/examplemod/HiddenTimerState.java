package com.example.examplemod;

public final class HiddenTimerState
{
    private static String timerValue = "";

    private HiddenTimerState()
    {
    }

    public static String getTimerValue()
    {
        return timerValue;
    }

    public static void setTimerValue(String value)
    {
        // Null is stored as empty, so readers never see null.
        timerValue = value == null ? "" : value;
    }
}
