/*
 * Declares a transform from one string to another, plus a fallback string.
 */
package app.module.settings.value.provider;

/**
 * 数据转换器接口。
 */
public interface Transformer {

    String fallback();

    String transform(String raw);
}
