package app.weather.data.forecast.model;

/** Wind: speed and direction in degrees. */
public class WindInfo {
    private float speed;
    private float direction;

    public final float getSpeed() {
        return speed;
    }

    public final void setSpeed(float speed) {
        this.speed = speed;
    }

    public final float getDirection() {
        return direction;
    }

    public final void setDirection(float direction) {
        this.direction = direction;
    }
}
