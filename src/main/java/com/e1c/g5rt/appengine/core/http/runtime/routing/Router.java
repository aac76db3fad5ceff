package com.e1c.g5rt.appengine.core.http.runtime.routing;

import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5rt.appengine.core.http.runtime.internal.routing.RouteEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Роутер http-запросов
 *
 * Пример:
 * router
 *      .get("/hwApp2/hello/IAndNotYou")
 *      .withHandler(new PrintlnHandler("HelloPurpose"));
 *
 * router
 *      .any("路線")
 *      .withMethod(HttpMethod.POST)
 *      .withHandler(new PrintlnHandler("单线"));
 *
 * Если в маршруте необходимо указать HTTP-метод {@code POST}, то он указывается в маршруте
 * {@code router
 *      .post("/some/route1")
 *      .withHandler(new PrintlnHandler("Some post route"));}
 *
 * или в проектировщике маршрута
 *
 * {@code
 *
 * router
 *      .any("route/12")
 *      .withMethod(HttpMethod.POST)
 *      .withHandler(new PrintlnHandler("Some post route"));}
 *
 * @param <TContext> тип контекста.
 */
public class Router<TContext> {
    /**
     * Kept in registration order; every entry is added the moment a route is declared, and
     * duplicate paths are not merged.
     */
    private final List<RouteEntry<TContext>> routes = new ArrayList<>();

    /**
     * Устанавливает произвольный маршрут {@code route} для обработки.
     *
     * @param route шаблон маршрута вида {@code "/some/path/{id}"}.
     *
     * @return проектировщик маршрута.
     */
    public RouteBuilder<TContext> any(String route) {
        // The entry is stored before the caller sets a handler, so the returned builder is that
        // same stored entry and later withHandler or withMethod calls change it in place.
        final RouteEntry<TContext> entry = new RouteEntry<>();
        // No method is set here, so unless the caller calls withMethod, the entry carries only a
        // path.
        entry.withPath(route);
        this.routes.add(entry);

        return entry;
    }

    /**
     * Устанавливает маршрут {@code route} с методом {@code method} для обработки.
     *
     * @param method метод {@link HttpMethod} взаимодействия с сервером.
     * @param route шаблон маршрута вида {@code "/some/path/{id}"}.
     *
     * @return проектировщик маршрута.
     */
    public RouteBuilder<TContext> route(HttpMethod method, String route) {
        final RouteEntry<TContext> entry = new RouteEntry<>();
        // withPath returns the builder, so the method is set on the same entry.
        entry.withPath(route).withMethod(method);
        this.routes.add(entry);

        return entry;
    }

    /**
     * Устанавливает маршрут {@code route} с методом {@code GET} для обработки.
     *
     * @param route шаблон маршрута вида {@code "/some/path/{id}"}.
     *
     * @return проектировщик маршрута.
     */
    public RouteBuilder<TContext> get(String route) {
        final RouteEntry<TContext> entry = new RouteEntry<>();
        entry.withPath(route).withMethod(HttpMethod.GET);
        this.routes.add(entry);

        return entry;
    }

    /**
     * Устанавливает маршрут {@code route} с методом {@code POST} для обработки.
     *
     * @param route шаблон маршрута вида {@code "/some/path/{id}"}.
     *
     * @return проектировщик маршрута.
     */
    public RouteBuilder<TContext> post(String route) {
        final RouteEntry<TContext> entry = new RouteEntry<>();
        entry.withPath(route).withMethod(HttpMethod.POST);
        this.routes.add(entry);

        return entry;
    }

    /**
     * Устанавливает маршрут {@code route} с методом {@code PUT} для обработки.
     *
     * @param route шаблон маршрута вида {@code "/some/path/{id}"}.
     *
     * @return проектировщик маршрута.
     */
    public RouteBuilder<TContext> put(String route) {
        final RouteEntry<TContext> entry = new RouteEntry<>();
        entry.withPath(route).withMethod(HttpMethod.PUT);
        this.routes.add(entry);

        return entry;
    }

    /**
     * Создает поисковик маршрутов по заданным маршрутам и возвращает его.
     *
     * @return поисковик маршрутов.
     */
    public RouteMatcher<TContext> build() {
        // The fully qualified name is needed because this class is also called Router.
        return new com.e1c.g5rt.appengine.core.http.runtime.internal.routing.Router<>(routes);
    }
}
