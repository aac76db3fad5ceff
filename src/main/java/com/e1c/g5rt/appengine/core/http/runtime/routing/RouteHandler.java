package com.e1c.g5rt.appengine.core.http.runtime.routing;

import com.e1c.g5rt.appengine.core.http.runtime.mvc.result.MvcResult;

/**
 * Обработчик маршрута.
 *
 * @param <TContext> тип контекста.
 */
@FunctionalInterface
public interface RouteHandler<TContext> {
    /**
     * Выполняет обработку запроса в контексте {@code context} и возвращает результат обработки.
     *
     * @param context контекст.
     *
     * @return обработанный результат.
     */
    MvcResult handle(TContext context);
}
