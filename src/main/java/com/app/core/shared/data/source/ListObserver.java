/*
 * Declares an asynchronous contract for reading and writing several remote payload types, each
 * wrapped in ApiResponse. Every method except timestampMillis follows the Kotlin coroutine
 * convention: a Continuation comes last, and the Object return is either the result or the
 * suspension marker. Methods without a payload argument deliver an ApiResponse, while those taking
 * an ApiResponse deliver a Boolean.
 */
package com.app.core.shared.data.source;

import app.core.module.remote.config.RuleConfig;
import app.core.module.remote.config.RemoteConfig2;
import app.core.module.remote.config.PolicyFlags;
import app.core.module.remote.config.ReportEntry;
import app.core.module.remote.config.ScopedLookup;
import sdk.client.library.core.network.model.ApiResponse;
import sdk.client.library.core.network.model.TypedMessage;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface ListObserver {
    Object loadPage(Continuation<? super ApiResponse<RuleConfig>> continuation);

    /**
     * Accepts the RemoteConfig2 response type that countPages, clearPages and flushPage deliver.
     */
    Object savePage(ApiResponse<RemoteConfig2> apiResponse, Continuation<? super Boolean> continuation);

    Object refreshPage(Continuation<? super ApiResponse<RuleConfig>> continuation);

    Object removePage(ApiResponse<PolicyFlags> apiResponse, Continuation<? super Boolean> continuation);

    Object listPages(Continuation<? super ApiResponse<List<TypedMessage>>> continuation);

    Object countPages(Continuation<? super ApiResponse<RemoteConfig2>> continuation);

    Object clearPages(Continuation<? super ApiResponse<RemoteConfig2>> continuation);

    Object openPage(Continuation<? super ApiResponse<PolicyFlags>> continuation);

    Object closePage(Continuation<? super ApiResponse<ReportEntry>> continuation);

    Object resetPage(Continuation<? super ApiResponse<ReportEntry>> continuation);

    Object flushPage(Continuation<? super ApiResponse<RemoteConfig2>> continuation);

    Object updatePage(ApiResponse<ReportEntry> apiResponse, Continuation<? super Boolean> continuation);

    Object syncPage(Continuation<? super ApiResponse<ReportEntry>> continuation);

    Object validatePage(Continuation<? super ApiResponse<PolicyFlags>> continuation);

    /**
     * The only member that completes synchronously, returning a plain long with no continuation.
     */
    long timestampMillis();

    /**
     * Unlike the other writers, it takes a bare list rather than an ApiResponse and delivers an
     * untyped ApiResponse instead of a Boolean.
     */
    Object storeBatch(List<ScopedLookup> list, Continuation<? super ApiResponse<Object>> continuation);

    Object insertEntry(ApiResponse<RuleConfig> apiResponse, Continuation<? super Boolean> continuation);

    Object readEntry(Continuation<? super ApiResponse<RuleConfig>> continuation);
}
