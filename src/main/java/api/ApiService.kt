/*
 * Declares the HTTP endpoints the repository calls. Each endpoint is a suspend GET that takes its
 * headers as a map, so the caller picks the headers for each request. The reply is Any?, which the
 * Gson converter fills with maps, lists and Double numbers. getAllTagsQuery and getAllTagsSearch
 * hit the same path and differ only in the query map they are given.
 */
package api

import retrofit2.http.*

interface ApiService {
    @GET("tokens") suspend fun getTokens(@HeaderMap headers: Map<String, String>): Any?
    @GET("init") suspend fun getInitApi(@HeaderMap headers: Map<String, String>): Any?
    @GET("settings") suspend fun getSettings(@HeaderMap headers: Map<String, String>): Any?
    @GET("categories") suspend fun getAllCategories(@HeaderMap headers: Map<String, String>): Any?
    @GET("pages") suspend fun getAllPages(@HeaderMap headers: Map<String, String>): Any?
    @GET("pages") suspend fun getPages(@HeaderMap headers: Map<String, String>, @Query("slug") slug: String): Any?
    @GET("posts/{id}") suspend fun getPost(@HeaderMap headers: Map<String, String>, @Path("id") postId: String): Any?
    @GET("posts") suspend fun getAllPostsQuery(@HeaderMap headers: Map<String, String>, @QueryMap queryParams: Map<String, String>): Any?
    @GET("tags") suspend fun getAllTagsQuery(@HeaderMap headers: Map<String, String>, @QueryMap queryParams: Map<String, String>): Any?
    @GET("tags") suspend fun getAllTagsSearch(@HeaderMap headers: Map<String, String>, @QueryMap queryParams: Map<String, String>): Any?
}
