/*
 * Registered as an androidx.startup initializer with no dependencies, it passes the Application to
 * AppInitHelper.init only when the supplied context is an Application, and returns true whether or
 * not that call ran.
 */
package com.ralvoto.init;

import app.core.init.AppInitHelper;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.List;

/**
 * API 组件初始化入口
 *
 * 该组件仅在 Application 上下文中执行初始化
 */
public final class ApiInitializer implements Initializer<Boolean>{

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // 不依赖任何其他组件
        return new ArrayList<>();
    }

    @Override
    public Boolean create(@NonNull Context context) {
        // 仅在 Application 上下文中执行初始化
        if (context instanceof Application) {
            Application application = (Application) context;
            AppInitHelper.init(application);
        }

        return true;
    }
}
