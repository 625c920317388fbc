package com.app.core.base.ui.item;

/**
 * The listener a content model carries for its items ({@code BaseModel.setItemListener}); the
 * models only hold it and hand it on.
 */
public interface ItemListener {
}
