package com.e1c.g5rt.appengine.core.http.runtime.routing;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.http.espi.HttpExchange;

/**
 * Поисковик подходящего маршрута.
 *
 * @param <TContext> тип контекста.
 */
public interface RouteMatcher<TContext> {
    /**
     * Возвращает обработчик, найденный для входящего {@code exchange}.
     *
     * @param exchange входящий запрос.
     *
     * @return обработчик маршрута либо {@code null}, если обработчик не был найден.
     */
    @Nullable
    RouteHandler<TContext> match(HttpExchange exchange);
}
