package com.example.examplemod;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class EditModeManager
{
    /**
     * Holds only the ids currently in edit mode. Absence means off, so a player never added reads
     * as off, and adding or removing twice changes nothing.
     */
    private static final Set<UUID> EDIT_MODE_PLAYERS = new HashSet<UUID>();

    private EditModeManager()
    {
    }

    public static void setEditMode(UUID playerId, boolean enabled)
    {
        if (enabled)
        {
            EDIT_MODE_PLAYERS.add(playerId);
        }
        else
        {
            EDIT_MODE_PLAYERS.remove(playerId);
        }
    }

    public static boolean isEditMode(UUID playerId)
    {
        return EDIT_MODE_PLAYERS.contains(playerId);
    }
}
