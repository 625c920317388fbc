/*
 * Declares an ARouter provider that starts a download for a string and asynchronously reports a
 * status for a string as a Result. A Result is an immutable pair of an integer code and a message,
 * with component accessors, copy helpers and value-based equality.
 */
package com.app.feature.browser.web;

import app.common.strings.concat.StringBuilderHelper;
import app.util.text.codec.impl.TextDecoder;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.strings.codec.StringDecoder;

import io.reactivex.rxjava3.core.Single;

import java.util.Objects;

public interface AdConfigSource extends IProvider {

    /**
     * Two Results are equal only when both the code and the message match.
     */
    public static final class Result {
        private final String message;
        private final int code;

        public Result(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public final int component1() {
            return this.code;
        }

        public final String component2() {
            return this.message;
        }

        /**
         * Each set bit in mask keeps that field from result and ignores the passed value: bit 1
         * keeps the code, bit 2 keeps the message, and marker is unused. For example, mask 2 with
         * code 5 gives code 5 with the original message.
         */
        public static Result copy$default(Result result, int code, String message, int mask, Object marker) {
            if ((mask & 1) != 0) {
                code = result.code;
            }
            if ((mask & 2) != 0) {
                message = result.message;
            }
            return result.copy(code, message);
        }

        public final int getCode() {
            return this.code;
        }

        /**
         * True only for a code of exactly 8.
         */
        public final boolean isCodeEight() {
            return this.code == 8;
        }

        public final Result copy(int code, String message) {
            return new Result(code, message);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Result)) {
                return false;
            }
            Result result = (Result) obj;
            if (this.code != result.code) {
                return false;
            }
            return Objects.equals(this.message, result.message);
        }

        /**
         * Computes code times 31 plus the message hash, so Results that are equal get the same
         * hash.
         */
        public int hashCode() {
            return (this.code * 31) + this.message.hashCode();
        }

        public final String getMessage() {
            return this.message;
        }

        public String toString() {
            return StringBuilderHelper.appendAndBuild(new StringBuilder().append(StringDecoder.decode(new byte[]{}, 111)).append(this.code).append(TextDecoder.decode(new byte[]{}, 216)), this.message, ')');
        }
    }

    void download(String str);

    /**
     * Emits one Result for the given string.
     */
    Single<Result> queryStatus(String str);
}
