package com.e1c.g5rt.appengine.core.http.runtime.routing;

import com.e1c.g5.rt.http.HttpMethod;

/**
 * Проектировщик маршрута.
 *
 * @param <TContext> тип контекста.
 */
public interface RouteBuilder<TContext> {
    /**
     * Устанавливает обработчик.
     *
     * @param handler обработчик.
     *
     * @return проектировщик маршрута.
     */
    RouteBuilder<TContext> withHandler(RouteHandler<TContext> handler);

    /**
     * Устанавливает шаблон пути.
     *
     * @param path шаблон пути.
     *
     * @return проектировщик маршрута.
     */
    RouteBuilder<TContext> withPath(String path);

    /**
     * Устанавливает метод.
     *
     * @param method метод.
     *
     * @return проектировщик маршрута.
     */
    RouteBuilder<TContext> withMethod(HttpMethod method);
}
