/*
 * Advertisement consumer specialised for special cards, adding no members.
 */
package de.caldetix.yana.ads

interface ISpecialCardsConsumer : IAdvertisementConsumer
