package app.model.game.panel.base.common.buttons;

/** The buttons of the game panel's menu. */
public enum ButtonType {
    PRIMARY,
    SECONDARY,
    CLOSE
}
