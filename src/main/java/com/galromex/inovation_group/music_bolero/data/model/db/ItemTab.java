/*
 * Plain holder of a tab's numeric id and name, with no behavior.
 */
package com.galromex.inovation_group.music_bolero.data.model.db;

public class ItemTab {

    public int id;
    public String name;

    public ItemTab() {
    }
}
