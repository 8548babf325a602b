/*
 * Converts article data between the Article bean, the ReadItLaterArticle model and the storable
 * ReadItLaterArticleEntity. Optional-style bean accessors become nullable model fields through
 * orNull(). The entity copies the model's fields one by one. The way back builds the bean, passing
 * nullable fields through asObj. A new field must be added to each function it should pass
 * through, since nothing here copies fields automatically.
 */
package de.caldetix.yana.internal.readitlater.model

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.beans.NoteType
import de.caldetix.yana.internal.models.beans.ReadItLaterArticleEntity
import de.caldetix.yana.internal.utils.asObj

/**
 * Fields read with orNull() become null when the bean holds no value, and the others are copied as
 * returned. databaseId is not passed, so the new model keeps its default for it.
 */
fun Article.toReadItLater(): ReadItLaterArticle = ReadItLaterArticle(
    id = id(),
    timestamp = timestamp().orNull(),
    imageUrl = imageUrl().orNull(),
    externalId = externalId().orNull(),
    contentType = contentType().orNull(),
    url = url(),
    previewText = previewText(),
    title = title(),
    shortTitle = shortTitle().orNull(),
    source = source(),
    sourceId = sourceId().orNull(),
    noteType = noteType().orNull(),
    nerTags = nerTags(),
    streamType = streamType(),
    kind = kind(),
    publishTime = publishTime().orNull(),
    isPaid = isPaid().orNull(),
    categoryId = categoryId().orNull(),
    subCategoryIds = subCategoryIds().orNull(),
    metadata = metadata().orNull(),
    showImage = showImage(),
    author = author().orNull(),
    sourceIntro = sourceIntro().orNull(),
    deduplicationIds = deduplicationIds(),
    photoCredits = photoCredits().orNull(),
    previewImage = previewImage().orNull()
)

/**
 * databaseId and read are copied, so the entity keeps the model's storage identity and read flag.
 * The note type is rebuilt as a NoteType from its id and localized name, and a null note type
 * gives a null type.
 */
fun ReadItLaterArticle.toReadItLaterEntity() = ReadItLaterArticleEntity(
    databaseId = databaseId,
    id = id,
    timestamp = timestamp,
    imageUrl = imageUrl,
    externalId = externalId,
    contentType = contentType,
    url = url,
    previewText = previewText,
    title = title,
    shortTitle = shortTitle,
    source = source,
    sourceId = sourceId,
    type = noteType?.run { NoteType(
        id(),
        localizedName().orNull()
    ) },
    nerTags = nerTags,
    streamType = streamType,
    kind = kind,
    publishTime = publishTime,
    isPaid = isPaid,
    categoryId = categoryId,
    subCategoryIds = subCategoryIds,
    metadata = metadata,
    showImage = showImage,
    author = author,
    sourceIntro = sourceIntro,
    deduplicationIds = deduplicationIds,
    photoCredits = photoCredits,
    previewImage = previewImage,
    read = read
)

/**
 * Fields the model holds as nullable go through asObj before reaching their setters, and the
 * others are passed as they are. The read flag is never set on the builder, so it does not reach
 * the Article.
 */
fun ReadItLaterArticle.toArticle(): Article = Article.builder()
    .id(id)
    .url(url)
    .title(title)
    .kind(kind)
    .previewText(previewText)
    .showImage(showImage)
    .nerTags(nerTags)
    .deduplicationIds(deduplicationIds)
    .source(source)
    .streamType(streamType)
    .databaseId(databaseId)
    .author(author.asObj())
    .isPaid(isPaid.asObj())
    .publishTime(publishTime.asObj())
    .shortTitle(shortTitle.asObj())
    .externalId(externalId.asObj())
    .contentType(contentType.asObj())
    .timestamp(timestamp.asObj())
    .subCategoryIds(subCategoryIds.asObj())
    .sourceIntro(sourceIntro.asObj())
    .photoCredits(photoCredits.asObj())
    .previewImage(previewImage.asObj())
    .metadata(metadata.asObj())
    .categoryId(categoryId.asObj())
    .sourceId(sourceId.asObj())
    .imageUrl(imageUrl.asObj())
    .noteType(noteType.asObj())
    .build()
